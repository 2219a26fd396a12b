package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.common.RootProvider;

public final class TextViewRootBinding implements RootProvider {

    public final TextView textView;

    public TextViewRootBinding(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return textView;
    }

}
