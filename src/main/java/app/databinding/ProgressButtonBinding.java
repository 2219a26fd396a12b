/*
 * Declares a binding that holds a ProgressButton for submitting and a public SignInViewModel
 * field. Subclasses implement setViewModel and the binding work; the constructor only stores the
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.signin.SignInViewModel;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  public SignInViewModel state;

  public ProgressButtonBinding(Object _bindingComponent, View _root,
      ProgressButton submitButton) {
    super(_root, 10, _bindingComponent);
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(SignInViewModel viewModel);

}
