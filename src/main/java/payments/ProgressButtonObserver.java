/*
 * Keeps a MediatorLiveData button state in step with the view model. The constructor's argument
 * order picks the kind. Passing the mediator first gives kind 0, which ignores the incoming
 * PlanStatus value and stores getCurrentStatus(). Passing the view model first gives kind 1, which
 * maps each PaymentState change to a ProgressButton state.
 */
package payments;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;
import kotlin.jvm.internal.Intrinsics;
import app.payment2.PlanStatus;

public final class ProgressButtonObserver implements Observer {
    // 0 refreshes the current status, otherwise derives the button state from the payment state.
    public final int kind;
    public final MediatorLiveData target;
    public final PaymentDetailsViewModel viewModel;

    public ProgressButtonObserver(MediatorLiveData mediatorLiveData, PaymentDetailsViewModel paymentDetailsViewModel) {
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
                PlanStatus planStatus = (PlanStatus) obj;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel, "this$0");
                target.setValue(paymentDetailsViewModel.getCurrentStatus());
                return;
            default:
                PaymentDetailsViewModel paymentDetailsViewModel2 = this.viewModel;
                MutableLiveData target2 = this.target;
                PaymentDetailsViewModel.PaymentState paymentState = (PaymentDetailsViewModel.PaymentState) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(target2, "$this_apply");
                // The plan status is read at this moment, not observed here.
                // ProgressButtonStateObserver handles changes to it.
                PaymentDetailsViewModel.PlanStatusState value = paymentDetailsViewModel2.getPlanStatusState().getValue();
                ProgressButton.ButtonState buttonState = null;
                // An Idle payment takes precedence over the plan status. StateConsumer kind 1
                // posts PaymentState.Idle when a payment request starts, so the button shows
                // LOADING during it.
                if (paymentState instanceof PaymentDetailsViewModel.PaymentState.Idle) {
                    buttonState = ProgressButton.ButtonState.LOADING;
                } else if ((value instanceof PaymentDetailsViewModel.PlanStatusState.Ready) || (value instanceof PaymentDetailsViewModel.PlanStatusState.Loading)) {
                    buttonState = ProgressButton.ButtonState.DISABLED;
                } else if (value instanceof PaymentDetailsViewModel.PlanStatusState.Idle) {
                    buttonState = ProgressButton.ButtonState.ENABLED;
                }
                // An Error or null plan status matches no branch, so the button keeps its previous
                // state. For example, payment Error with plan status Idle gives ENABLED, while
                // payment Error with plan status Error changes nothing.
                if (buttonState != null) {
                    target2.setValue(buttonState);
                    return;
                }
                return;
        }
    }

    public ProgressButtonObserver(PaymentDetailsViewModel paymentDetailsViewModel, MediatorLiveData mediatorLiveData) {
        this.kind = 1;
        this.viewModel = paymentDetailsViewModel;
        this.target = mediatorLiveData;
    }
}
