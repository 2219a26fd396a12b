/*
 * Data-binding holder exposing a layout's container and progress button, plus a sign-in view model
 * that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.signin.SignInViewModel;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ProgressButton button;
    public SignInViewModel viewModel;

    public ButtonBinding2(Object bindingComponent, View root, LinearLayout container, ProgressButton button) {
        // ViewDataBinding's third constructor argument is how many observable local fields this
        // binding tracks.
        super(bindingComponent, root, 4);
        this.container = container;
        this.button = button;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
