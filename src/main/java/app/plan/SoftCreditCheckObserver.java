package app.plan;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.di3.RequestErrorKt;
import api.AddressDetailsState;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity;
import app.databinding.ButtonBinding;
import app.lodging.LodgedAppPlansResponse;
import app.lodging.RetailerPlanTiersResponse;
import ui.VisibilityBindingAdapter;

public final class SoftCreditCheckObserver implements Observer {

    public final LodgedAppPlansResponse $lodgedPlans;

    public final SoftCreditCheckActivity $this_apply;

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
        int i = SoftCreditCheckActivity.DEFAULT_VALUE;
        if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Success) {
            RetailerPlanTiersResponse retailerPlanTiersResponse = ((SoftCreditCheckViewModel.SoftCreditState.Success) it).retailerPlanTiersResponse;
            Intent putExtra = new Intent(this$0, PlanSummaryActivity.class).putExtra("retailer", retailerPlanTiersResponse).putExtra("lodged", lodgedAppPlansResponse).putExtra("firstName", str == null ? "" : str);
            this$0.startActivity(putExtra.addFlags(33554432));
            this$0.finish();
        } else if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Idle) {
            String message = this$0.getString(R.string.soft_credit_check_failure_message);
            VisibilityBindingAdapter.showAlertDialog$default(this$0, Integer.valueOf(R.string.soft_credit_check_failure_title), message, false, new FinishActivityListener(this$0), false, 0, 104);
        } else if (it instanceof SoftCreditCheckViewModel.SoftCreditState.Error) {
            AddressDetailsState error = ((SoftCreditCheckViewModel.SoftCreditState.Error) it).error;
            RequestErrorKt requestError = (RequestErrorKt) this$0.requestErrorHandler.getValue();
            View root = buttonBinding.E;
            RequestErrorKt.showRequestError$default(requestError, error, root, new RetrySoftCreditCheckAction(this$0), 8);
        }
    }
}
