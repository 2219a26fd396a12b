/*
 * Abstract data binding for a checkout screen. It holds the toolbar, back-button layout, add-card
 * and plan buttons, fees list and pay-early button for a concrete subclass, and that subclass's
 * setViewModel stores the PaymentDetailsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import payments.PaymentDetailsViewModel;

public abstract class BaseCheckoutBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  public final ViewBinding backButtonLayout;
  public final MaterialButton addCardButton;
  public final MaterialButton planButton;
  public final RecyclerView feesRecyclerView;
  public final ProgressButton payEarlyButton;
  public PaymentDetailsViewModel viewModel;

  public BaseCheckoutBinding(Object _bindingComponent, View _root, Toolbar toolbar, View backButtonLayout,
      MaterialButton addCardButton, MaterialButton planButton, RecyclerView feesRecyclerView, ProgressButton payEarlyButton) {
    super(_root, 5, _bindingComponent);
    this.toolbar = toolbar;
    // ViewBinding has the single method getRoot, so this lambda wraps the plain back-button view
    // as a binding whose root is that view. The lambda captures a reference to the view, not a
    // copy.
    this.backButtonLayout = () -> backButtonLayout;
    this.addCardButton = addCardButton;
    this.planButton = planButton;
    this.feesRecyclerView = feesRecyclerView;
    this.payEarlyButton = payEarlyButton;
  }

  public abstract void setViewModel(PaymentDetailsViewModel viewModel);
}
