/*
 * Pairs a ScrollView root with its MaterialButton and does no data binding or dirty tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {
    public final ScrollView rootView;

    public final MaterialButton submitButton;

    public ScrollButtonBinding(final ScrollView rootView, final MaterialButton submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }

}
