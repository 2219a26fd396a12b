/*
 * Opens a confirmation dialog built from the apply-for-balance title and description strings. The
 * activity and the captured amount go to an ApplyForBalanceConfirmListener attached to that
 * dialog; no request is made in this handler.
 */
package app.plan;

import android.view.View;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity;

import bindings.VisibilityBindingAdapter;

public final class BalanceClickListener implements View.OnClickListener {
  
  public final ApplyForBalanceActivity activity;
  public final double amount;
  
  public BalanceClickListener(ApplyForBalanceActivity activity, double amount) {
    this.activity = activity;
    this.amount = amount;
  }
  
  @Override
  public final void onClick(View view) {
    ApplyForBalanceActivity activity = this.activity;
    double amount = this.amount;
    VisibilityBindingAdapter.showConfirmDialog(activity, R.string.apply_for_balance_dialog_title,
        R.string.apply_for_balance_dialog_description, true, new ApplyForBalanceConfirmListener(activity, amount));
  }
}
