package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.RootProvider;

public final class ConstraintRootBinding implements RootProvider {

    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(final ConstraintLayout root) {
        rootLayout = root;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
