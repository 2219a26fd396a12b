/*
 * Abstract binding base carrying one bound String variable, text, whose setter setText is left for
 * a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    // bound variables
    public String text;

    public TextFieldBinding(View root, Object obj) {
        super(root, 0, obj);
    }

    public abstract void setText(String text);
}
