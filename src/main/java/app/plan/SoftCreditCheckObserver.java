/*
 * Drives SoftCreditCheckActivity from the soft credit check state. Success opens the plan summary
 * screen with the retailer tiers, lodged plans and first name, then closes this screen. Idle shows
 * a warning dialog whose listener finishes the activity. Error shows the request error on the
 * binding's root with a retry action, and other states are ignored.
 */
package app.plan;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import errors.AddressDetailsState;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity;
import app.databinding.ButtonBinding;
import app.lodging.LodgedAppPlansResponse;
import app.lodging.RetailerPlanTiersResponse;
import bindings.VisibilityBindingAdapter;

public final class SoftCreditCheckObserver implements Observer {

    /**
     * Lodged plans forwarded unchanged to the summary screen.
     */
    public final LodgedAppPlansResponse $lodgedPlans;

    public final SoftCreditCheckActivity $this_apply;

    /**
     * Customer first name; a null value is sent as an empty string.
     */
    public final String $firstName;

    public final ButtonBinding $binding;

    public SoftCreditCheckObserver(LodgedAppPlansResponse lodgedAppPlansResponse, SoftCreditCheckActivity softCreditCheckActivity, String str, ButtonBinding buttonBinding) {
        $lodgedPlans = lodgedAppPlansResponse;
        $this_apply = softCreditCheckActivity;
        $firstName = str;
        $binding = buttonBinding;
    }

    @Override
    public final void onChanged(Object state) {
        SoftCreditCheckViewModel.SoftCreditState it = (SoftCreditCheckViewModel.SoftCreditState) state;
        LodgedAppPlansResponse lodgedAppPlansResponse = $lodgedPlans;
        SoftCreditCheckActivity this$0 = $this_apply;
        String str = $firstName;
        ButtonBinding buttonBinding = $binding;
        if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Success) {
            RetailerPlanTiersResponse retailerPlanTiersResponse = ((SoftCreditCheckViewModel.SoftCreditState.Success) it).retailerPlanTiersResponse;
            // The summary screen is addressed by a class-name string, so renaming that activity is
            // not caught at compile time.
            Intent putExtra = new Intent().setClassName(this$0, "com.evnoto.openpay.presentation.instore.PlanSummaryActivity").putExtra("retailer", retailerPlanTiersResponse).putExtra("lodged", lodgedAppPlansResponse).putExtra("firstName", str == null ? "" : str);
            this$0.startActivity(putExtra.addFlags(33554432));
            // Finishing after startActivity removes this screen, so going back does not return to
            // the check.
            this$0.finish();
        } else if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Idle) {
            String message = this$0.getString(R.string.soft_credit_check_failure_message);
            // The dialog gets a FinishActivityListener for this activity.
            VisibilityBindingAdapter.showWarningDialog(this$0, Integer.valueOf(R.string.soft_credit_check_failure_title), message, false, new FinishActivityListener(this$0));
        } else if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Error) {
            AddressDetailsState error = ((SoftCreditCheckViewModel.SoftCreditState.Error) it).error;
            View root = buttonBinding.getRoot();
            // The error is anchored to the binding's root view, and retrying goes through
            // RetrySoftCreditCheckAction.
            this$0.requestErrorHandler.getValue().showRequestError(error, root, new RetrySoftCreditCheckAction(this$0), null);
        }
    }
}
