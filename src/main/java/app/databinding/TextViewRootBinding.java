package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a single TextView, which getRoot returns.
 */
public final class TextViewRootBinding implements ViewBinding {

    public final TextView textView;

    public TextViewRootBinding(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return textView;
    }

}
