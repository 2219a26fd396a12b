/*
 * Declares the views of a sign-in form: the email and password inputs, the layouts around them and
 * the submit ProgressButton, plus the SignInViewModel they bind to. LoginFormBindingImpl assigns
 * these views and pushes view-model state into them. Its text watchers read the viewModel field at
 * change time, so the field must hold the current model for typed text to reach it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.signin.SignInViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout emailLayout;
    public final ProgressButton submitButton;
    public final TextInputLayout passwordLayout;
    public SignInViewModel viewModel;

    public abstract void setViewModel(SignInViewModel viewModel);

    public AbstractLoginFormBinding(Object bindingComponent, View root, TextInputEditText emailInput,
        TextInputEditText passwordInput, TextInputLayout emailLayout, ProgressButton submitButton,
        TextInputLayout passwordLayout) {
        // The 7 equals the number of observable slots, ids 0 through 6, that
        // LoginFormBindingImpl.onFieldChange tells apart.
        super(root, 7, bindingComponent);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.passwordLayout = passwordLayout;
    }
}
