/*
 * Abstract binding base that holds one LinearLayout, handed in by a subclass, as its container
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    public final LinearLayout container;

    public SimpleLinearBinding(Object bindingComponent, View root, LinearLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
