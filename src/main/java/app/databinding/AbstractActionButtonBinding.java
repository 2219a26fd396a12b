/*
 * Base for a generated binding whose one exposed view is a MaterialButton, kept in a public final
 * field so callers can reach it directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public AbstractActionButtonBinding(Object bindingComponent, View root, MaterialButton actionButton) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
    }
}
