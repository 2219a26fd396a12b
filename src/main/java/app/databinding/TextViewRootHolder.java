package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.viewbinding.RootProvider;

public final class TextViewRootHolder implements RootProvider {
    public final TextView root;

    public TextViewRootHolder(TextView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
