/*
 * Handles plan loading results for a PaymentDetailsViewModel. Kind 0 takes a PlanDetailsResponse,
 * resets the plan status to Idle and stores the response. The other kind maps a Throwable into a
 * PaymentState.Error through Failures.fromThrowable.
 */
package payments;

import androidx.lifecycle.MutableLiveData;

import callbacks.Consumer2;
import errors.Failures;
import kotlin.jvm.internal.Intrinsics;
import app.lodging.PlanDetailsResponse;

public final class PlanConsumer implements Consumer2 {
    // 0 stores loaded plan details, otherwise reports a payment failure.
    public final int kind;
    public final PaymentDetailsViewModel viewModel;

    public PlanConsumer(PaymentDetailsViewModel paymentDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentDetailsViewModel paymentDetailsViewModel = this.viewModel;
                PlanDetailsResponse planDetailsResponse = (PlanDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel, "this$0");
                // The status is set to Idle before the response is stored. An observer reacting to
                // the new response, such as ProgressButtonStateObserver kind 0 calling
                // getCurrentStatus, therefore already sees Idle.
                paymentDetailsViewModel.planStatusState.setValue(PaymentDetailsViewModel.PlanStatusState.Idle.INSTANCE);
                paymentDetailsViewModel.planDetailsResponse.setValue(planDetailsResponse);
                return;
            default:
                PaymentDetailsViewModel paymentDetailsViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel2, "this$0");
                MutableLiveData<PaymentDetailsViewModel.PaymentState> paymentState = paymentDetailsViewModel2.paymentState;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // setValue requires the main thread, unlike the postValue calls used in
                // StateConsumer.
                paymentState.setValue(new PaymentDetailsViewModel.PaymentState.Error(Failures.fromThrowable(th)));
                return;
        }
    }
}
