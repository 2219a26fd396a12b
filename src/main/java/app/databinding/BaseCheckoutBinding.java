package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import payments.PaymentDetailsViewModel;

public abstract class BaseCheckoutBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ProgressButton checkoutButton;

  public final IconTitleBinding iconTitle;

  public final TextView priceView;

  public final RecyclerView recyclerView;

  public final TextView summaryView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final TextView totalView;

  public final LinearLayout contentLayout;

  public PaymentDetailsViewModel viewModel;

  public BaseCheckoutBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView titleView, RecyclerView recyclerView,
      LinearLayout contentLayout, TextView summaryView, ProgressButton checkoutButton,
      TextView priceView, IconTitleBinding iconTitle, TextView totalView, Toolbar toolbar) {
    super(_root, 7, _bindingComponent);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.summaryView = summaryView;
    this.checkoutButton = checkoutButton;
    this.priceView = priceView;
    this.iconTitle = iconTitle;
    this.totalView = totalView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PaymentDetailsViewModel viewModel);
}
