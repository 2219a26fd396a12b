/*
 * Holds the views of a form with email, password, confirmation and phone inputs, a terms switch,
 * two text views and a progress submit button, together with the CreditCardFormViewModel bound to
 * them. Subclasses supply setViewModel, and getViewModel returns whatever mViewModel currently
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cardentry.CreditCardFormViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class BaseBinding extends ViewDataBinding {
  public final TextInputLayout confirmLayout;

  public final TextInputEditText confirmInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final TextView footerText;

  public final TextView helperText;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText phoneInput;

  public final ProgressButton submitButton;

  public final Switch termsSwitch;

  /**
   * Public and non-final, so any caller can assign it; it stays null until setViewModel or other
   * code sets it.
   */
  public CreditCardFormViewModel mViewModel;

  /**
   * Views arrive in a different order than the fields are declared (submitButton comes before the
   * phone pair, and the footer and helper text come last), so callers must follow this parameter
   * order rather than the field order.
   */
  public BaseBinding(Object _bindingComponent, View _root,
      TextInputLayout confirmLayout, TextInputEditText confirmInput, TextInputLayout emailLayout,
      TextInputEditText emailInput, TextInputLayout passwordLayout, TextInputEditText passwordInput,
      ProgressButton submitButton, TextInputLayout phoneLayout, TextInputEditText phoneInput,
      Switch termsSwitch, TextView footerText, TextView helperText) {
    super(_root, 19, _bindingComponent);
    this.confirmLayout = confirmLayout;
    this.confirmInput = confirmInput;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.footerText = footerText;
    this.helperText = helperText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.termsSwitch = termsSwitch;
  }

  public abstract void setViewModel(CreditCardFormViewModel viewModel);

  public CreditCardFormViewModel getViewModel() {
    return mViewModel;
  }
}
