/*
 * Abstract binding for a phone-number entry screen. It holds the input layout and field, the
 * send-SMS progress button and the title and subtitle views. PhoneNumberBinding fills the
 * viewModel field through setViewModel and drives those views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.onboarding.EnterPhoneViewModel;

public abstract class BasePhoneNumberBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final TextInputEditText inputText;

  public final ProgressButton sendSmsButton;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  public EnterPhoneViewModel viewModel;

  public BasePhoneNumberBinding(Object _bindingComponent, View _root,
      TextInputLayout inputLayout, TextInputEditText inputText, ProgressButton sendSmsButton,
      TextView subtitleTextView, TextView titleTextView) {
    // The 5 lines up with the five LiveData slots, 0 to 4, that PhoneNumberBinding registers from
    // the view model.
    super(_root, 5, _bindingComponent);
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.sendSmsButton = sendSmsButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(EnterPhoneViewModel viewModel);
}
