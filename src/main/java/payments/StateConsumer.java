/*
 * Marks the start of a request by posting a state to the PaymentDetailsViewModel. Kind 0 posts
 * PlanStatusState.Loading, kind 1 posts PaymentState.Idle, and the other kind posts
 * PlanDetailsState.Loading. The ErrorResult argument is cast but never read. Using postValue lets
 * these callbacks run off the main thread.
 */
package payments;

import callbacks.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import subscriptions.ErrorResult;

public final class StateConsumer implements Consumer2 {
    // Selects which state is posted when a request starts.
    public final int kind;
    public final PaymentDetailsViewModel viewModel;

    public StateConsumer(PaymentDetailsViewModel paymentDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentDetailsViewModel paymentDetailsViewModel = this.viewModel;
                ErrorResult errorResult = (ErrorResult) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel, "this$0");
                paymentDetailsViewModel.planStatusState.postValue(PaymentDetailsViewModel.PlanStatusState.Loading.INSTANCE);
                return;
            case 1:
                PaymentDetailsViewModel paymentDetailsViewModel2 = this.viewModel;
                ErrorResult errorResult2 = (ErrorResult) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel2, "this$0");
                // The progress button observers turn this Idle into the LOADING button state.
                paymentDetailsViewModel2.paymentState.postValue(PaymentDetailsViewModel.PaymentState.Idle.INSTANCE);
                return;
            default:
                PaymentDetailsViewModel paymentDetailsViewModel3 = this.viewModel;
                ErrorResult errorResult3 = (ErrorResult) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel3, "this$0");
                // PaymentStateObserver ignores Loading, so the screens keep their current content
                // until Success or Error arrives.
                paymentDetailsViewModel3.planDetailsState.postValue(PaymentDetailsViewModel.PlanDetailsState.Loading.INSTANCE);
                return;
        }
    }
}
