/*
 * Holds the views of a user-confirmation form for Android data binding: a code field, a password
 * field, their layouts and a progress button, plus the view model that subclasses attach through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ConfirmUserBinding extends ViewDataBinding {
  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public final ProgressButton confirmButton;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  /**
   * Not final and not set by the constructor, so it stays null until a subclass assigns it.
   */
  public ConfirmUserViewModel viewModel;

  /**
   * Each layout comes before its input here, unlike the field order, so callers must keep this
   * parameter order.
   */
  public ConfirmUserBinding(Object _bindingComponent, View _root,
      TextInputLayout codeLayout, TextInputEditText codeInput, ProgressButton confirmButton,
      TextInputLayout passwordLayout, TextInputEditText passwordInput) {
    super(_bindingComponent, _root, 7);
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(ConfirmUserViewModel viewModel);
}
