/*
 * Abstract data-binding base for a user confirmation form with phone, code and name inputs, each
 * wrapped in a TextInputLayout, and a progress submit button. The view model is held in mViewModel
 * and set through setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ConfirmUserBinding10 extends ViewDataBinding {
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public ConfirmUserViewModel mViewModel;
    public final ProgressButton submitButton;

    public abstract void setViewModel(ConfirmUserViewModel confirmUserViewModel);

    public ConfirmUserBinding10(Object bindingComponent, View root, ProgressButton submitButton2, TextInputLayout phoneLayout2, TextInputEditText phoneInput2, TextInputLayout codeLayout2, TextInputEditText codeInput2, TextInputLayout nameLayout2, TextInputEditText nameInput2) {
        // Ten observable slots are reserved in ViewDataBinding for change tracking. The
        // constructor parameters arrive in a different order from the field declarations, so
        // callers must follow the signature, not the field list.
        super(bindingComponent, root, 10);
        this.submitButton = submitButton2;
        this.phoneLayout = phoneLayout2;
        this.phoneInput = phoneInput2;
        this.codeLayout = codeLayout2;
        this.codeInput = codeInput2;
        this.nameLayout = nameLayout2;
        this.nameInput = nameInput2;
    }
}
