/*
 * Mirrors ProgressButtonObserver for the other two sources. Kind 0 (mediator first) refreshes
 * getCurrentStatus() whenever the PlanDetailsResponse changes. Kind 1 (view model first)
 * recomputes the button state whenever the PlanStatusState changes. With both classes attached,
 * the mediator updates when either the payment state or the plan status changes, under the same
 * precedence rule.
 */
package payments;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;
import kotlin.jvm.internal.Intrinsics;
import app.lodging.PlanDetailsResponse;

public final class ProgressButtonStateObserver implements Observer {
    // 0 refreshes the current status, otherwise derives the button state from the plan status.
    public final int kind;
    public final MediatorLiveData target;
    public final PaymentDetailsViewModel viewModel;

    public ProgressButtonStateObserver(MediatorLiveData mediatorLiveData, PaymentDetailsViewModel paymentDetailsViewModel) {
        this.kind = 0;
        this.target = mediatorLiveData;
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MutableLiveData target = this.target;
                PaymentDetailsViewModel paymentDetailsViewModel = this.viewModel;
                // The response value is not used; its arrival only triggers a fresh
                // getCurrentStatus().
                PlanDetailsResponse planDetailsResponse = (PlanDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel, "this$0");
                target.setValue(paymentDetailsViewModel.getCurrentStatus());
                return;
            default:
                PaymentDetailsViewModel paymentDetailsViewModel2 = this.viewModel;
                MutableLiveData target2 = this.target;
                PaymentDetailsViewModel.PlanStatusState planStatusState = (PaymentDetailsViewModel.PlanStatusState) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(target2, "$this_apply");
                ProgressButton.ButtonState buttonState = null;
                // The payment state is read from the view model at this moment, and an Idle
                // payment gives LOADING whatever the new plan status is.
                if (((PaymentDetailsViewModel.PaymentState) paymentDetailsViewModel2.paymentState.getValue()) instanceof PaymentDetailsViewModel.PaymentState.Idle) {
                    buttonState = ProgressButton.ButtonState.LOADING;
                } else if ((planStatusState instanceof PaymentDetailsViewModel.PlanStatusState.Ready) || (planStatusState instanceof PaymentDetailsViewModel.PlanStatusState.Loading)) {
                    buttonState = ProgressButton.ButtonState.DISABLED;
                } else if (planStatusState instanceof PaymentDetailsViewModel.PlanStatusState.Idle) {
                    buttonState = ProgressButton.ButtonState.ENABLED;
                }
                // A null or Error plan status leaves the previous button state in place.
                if (buttonState != null) {
                    target2.setValue(buttonState);
                    return;
                }
                return;
        }
    }

    public ProgressButtonStateObserver(PaymentDetailsViewModel paymentDetailsViewModel, MediatorLiveData mediatorLiveData) {
        this.kind = 1;
        this.viewModel = paymentDetailsViewModel;
        this.target = mediatorLiveData;
    }
}
