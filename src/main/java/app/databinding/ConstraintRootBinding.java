/*
 * View binding whose root is a ConstraintLayout, which getRoot returns unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(final ConstraintLayout root) {
        rootLayout = root;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
