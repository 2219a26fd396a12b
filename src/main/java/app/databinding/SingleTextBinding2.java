/*
 * View binding for a layout made of a single TextView, which is both the only bound view and the
 * root returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {

    @NonNull
    public final android.widget.TextView rootView;

    public SingleTextBinding2(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
