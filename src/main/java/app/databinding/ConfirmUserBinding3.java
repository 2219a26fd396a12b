/*
 * Holds references to a screen's input layouts, edit texts, submit button and helper and error
 * texts, plus a view model, as an abstract data-binding base. The constructor stores each passed
 * view in its field, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public abstract class ConfirmUserBinding3 extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TextInputEditText inputEditText;
    public final TextInputEditText inputEditText2;
    public final TextInputLayout inputLayout2;
    public final TextView helperText;
    public final TextView errorText;
    public final TextInputLayout inputLayout;
    public ConfirmUserViewModel viewModel;

    /**
     * Arguments come in a different order from the field declarations: inputLayout is first and
     * submitButton second, so callers must follow this parameter list rather than the field list.
     */
    public ConfirmUserBinding3(Object obj, View view, TextInputLayout textInputLayout, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        // The 7 is passed to ViewDataBinding as its count of local observable fields.
        super(obj, view, 7);
        this.inputLayout = textInputLayout;
        this.submitButton = materialButton;
        this.inputEditText = textInputEditText;
        this.inputEditText2 = textInputEditText2;
        this.inputLayout2 = textInputLayout2;
        this.helperText = textView;
        this.errorText = textView2;
    }

    /**
     * Abstract, so each concrete binding decides how the given view model is stored and applied.
     */
    public abstract void setViewModel(ConfirmUserViewModel confirmUserViewModel);
}
