/*
 * Abstract data binding that exposes a Toolbar and a MaterialButton from one layout; the
 * constructor stores them and hands the root and component to ViewDataBinding, and no bindable
 * variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarButtonBinding(Object _bindingComponent, View _root, Toolbar toolbar2, MaterialButton button2) {
        super(_root, 0, _bindingComponent);
        this.toolbar = toolbar2;
        this.button = button2;
    }
}
