/*
 * Wraps a single TextView as a ViewBinding; getRoot returns that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewRootHolder implements ViewBinding {
    public final TextView root;

    public TextViewRootHolder(TextView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
