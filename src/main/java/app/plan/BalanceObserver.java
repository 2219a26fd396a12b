/*
 * Reacts to PlanTiersViewModel state changes on the apply-for-balance screen. An approved result
 * opens the success screen, passing the tiers response, pending plan, requested amount, new
 * balance and first name as extras. A disapproved result shows a warning dialog. An Error state
 * goes to the activity's request error handler. Any other state, such as Loading, is ignored here.
 */
package app.plan;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity;
import com.evnoto.openpay.presentation.instore.SuccessfulBalanceIncreasedActivity;
import app.account3.PendingPlan;
import app.lodging.RetailerPlanTiersResponse;
import errors.AddressDetailsState;
import bindings.VisibilityBindingAdapter;

public final class BalanceObserver implements Observer {
  
  public final PendingPlan pendingPlan;
  public final ApplyForBalanceActivity activity;
  public final double amount;
  public final String firstName;
  public final View view;
  
  public BalanceObserver(PendingPlan pendingPlan, ApplyForBalanceActivity activity, double amount, String firstName, View view) {
    this.pendingPlan = pendingPlan;
    this.activity = activity;
    this.amount = amount;
    this.firstName = firstName;
    this.view = view;
  }
  
  @Override
  public final void onChanged(Object o) {
    PendingPlan pendingPlan = this.pendingPlan;
    ApplyForBalanceActivity activity = this.activity;
    double amount = this.amount;
    String firstName = this.firstName;
    View view = this.view;
    PlanTiersViewModel.PlanTiersState state = (PlanTiersViewModel.PlanTiersState) o;
    if (state instanceof PlanTiersViewModel.PlanTiersState.Result.Approved) {
      PlanTiersViewModel.PlanTiersState.Result.Approved approved = (PlanTiersViewModel.PlanTiersState.Result.Approved) state;
      RetailerPlanTiersResponse retailer = approved.retailerPlanTiersResponse;
      // The requested amount is sent under the key limit, next to the newBalance computed
      // upstream.
      Double limit = amount;
      Double newBalance = approved.newBalance;
      Intent intent = new Intent(activity, SuccessfulBalanceIncreasedActivity.class).putExtra("retailer", retailer)
          .putExtra("lodged", pendingPlan).putExtra("limit", limit).putExtra("newBalance", newBalance).putExtra("firstName", firstName);
      activity.startActivity(intent.addFlags(33554432));
      // Finishing after the start removes this form from the back stack, so going back from the
      // success screen does not return here.
      activity.finish();
    } else if (state instanceof PlanTiersViewModel.PlanTiersState.Result.Disapproved) {
      PlanTiersViewModel.PlanTiersState.Result.Disapproved disapproved = (PlanTiersViewModel.PlanTiersState.Result.Disapproved) state;
      String errors = disapproved.errors;
      boolean isNullOrEmpty;
      // Null and empty error text both count as no message. For example, "" falls back to the
      // generic problem string, while "Limit reached" is shown as it is.
      if (errors != null) {
        isNullOrEmpty = errors.length() == 0;
      } else {
        isNullOrEmpty = true;
      }
      String message;
      if (isNullOrEmpty) {
        message = activity.getString(R.string.there_was_problem);
      } else {
        message = disapproved.errors;
      }
      VisibilityBindingAdapter.showWarningDialog(activity, null, message, true, new ApplyForBalanceDismissListener(activity));
    } else {
      // Only Error states reach the handler; any other state falls through with no change to the
      // UI.
      if (state instanceof PlanTiersViewModel.PlanTiersState.Error) {
        AddressDetailsState error = ((PlanTiersViewModel.PlanTiersState.Error) state).error;
        // The handler receives the error, the view and an ApplyForBalanceAmountAction that carries
        // the same amount.
        activity.requestErrorHandler.getValue().showRequestError(error, view, new ApplyForBalanceAmountAction(activity, amount), null);
      }
  
    }
  }
}
