/*
 * Declares a binding over six EditText inputs, two LinearLayout rows and a public
 * EmailVerificationViewModel set through setPresenter. The constructor only stores the views it is
 * given. Its parameters list all six inputs first and then both layouts, an order that differs
 * from the field order. A subclass must therefore pass views in the constructor's order, or inputs
 * will land in the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import onboarding.email.EmailVerificationViewModel;

public abstract class MultiFieldFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final EditText fifthInput;

  @NonNull
  public final EditText sixthInput;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  public EmailVerificationViewModel presenter;

  public MultiFieldFormBinding(Object _bindingComponent, View _root,
      EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
      EditText fifthInput, EditText sixthInput, LinearLayout firstLayout,
      LinearLayout secondLayout) {
    super(_root, 4, _bindingComponent);
    this.firstInput = firstInput;
    this.fourthInput = fourthInput;
    this.firstLayout = firstLayout;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  public abstract void setPresenter(EmailVerificationViewModel presenter);
}
