/*
 * View binding whose only view is a ScrollView, which is also the root returned by getRoot; it
 * holds the reference and does no binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    public ScrollBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
