/*
 * Turns the outcome of payment-details requests into LiveData updates on a
 * PaymentDetailsViewModel. Kinds 0 and 2 take a Throwable and store an Error carrying an API
 * result, in the plan status and plan details state respectively. Kind 1 maps a Throwable into a
 * PaymentState.Error. The remaining kind takes an ErrorResult and posts PaymentState.Idle. Each
 * branch casts its argument to the type its kind expects, so passing the wrong object for a kind
 * fails with ClassCastException.
 */
package payments;

import androidx.lifecycle.MutableLiveData;

import callbacks.Consumer2;
import errors.Failures;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import network.AddressDetailsState;
import network.ApiException2;
import subscriptions.ErrorResult;

public final class ErrorConsumer implements Consumer2 {
    // Selects which state receives the failure; the last kind resets the payment state on start.
    public final int kind;
    public final PaymentDetailsViewModel viewModel;

    public ErrorConsumer(PaymentDetailsViewModel paymentDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AddressDetailsState addressDetailsState;
        switch (this.kind) {
            case 0:
                PaymentDetailsViewModel paymentDetailsViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel, "this$0");
                boolean z = th instanceof ApiException2;
                // An ApiException2 already holds the result to show, so it is stored as is and
                // nothing is logged.
                if (z) {
                    paymentDetailsViewModel.planStatusState.setValue(new PaymentDetailsViewModel.PlanStatusState.Error(((ApiException2) th).result));
                    return;
                }
                // Any other throwable carries no API result, so it is logged and then reported as
                // ApiResultUnknownFailure.
                Logger2.log("Unexpected exception", th);
                MutableLiveData<PaymentDetailsViewModel.PlanStatusState> planStatusState = paymentDetailsViewModel.planStatusState;
                if (z) {
                    addressDetailsState = ((ApiException2) th).result;
                } else {
                    addressDetailsState = AddressDetailsState.ApiResultUnknownFailure.INSTANCE;
                }
                planStatusState.setValue(new PaymentDetailsViewModel.PlanStatusState.Error(addressDetailsState));
                return;
            case 1:
                PaymentDetailsViewModel paymentDetailsViewModel2 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel2, "this$0");
                MutableLiveData<PaymentDetailsViewModel.PaymentState> paymentState = paymentDetailsViewModel2.paymentState;
                Intrinsics.checkNotNullExpressionValue(th2, "it");
                // Failures.fromThrowable converts the throwable, so any exception type yields a
                // PaymentState.Error, not only API exceptions.
                paymentState.setValue(new PaymentDetailsViewModel.PaymentState.Error(Failures.fromThrowable(th2)));
                return;
            case 2:
                PaymentDetailsViewModel paymentDetailsViewModel3 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel3, "this$0");
                // Same mapping as kind 0, but the Error is written to planDetailsState so the plan
                // details observers see it.
                boolean z2 = th3 instanceof ApiException2;
                if (z2) {
                    paymentDetailsViewModel3.planDetailsState.setValue(new PaymentDetailsViewModel.PlanDetailsState.Error(((ApiException2) th3).result));
                    return;
                }
                Logger2.log("Unexpected exception", th3);
                MutableLiveData<PaymentDetailsViewModel.PlanDetailsState> planDetailsState = paymentDetailsViewModel3.planDetailsState;
                PaymentDetailsViewModel.PlanDetailsState.Error error = new PaymentDetailsViewModel.PlanDetailsState.Error(z2 ? ((ApiException2) th3).result : AddressDetailsState.ApiResultUnknownFailure.INSTANCE);
                planDetailsState.setValue(error);
                return;
            default:
                PaymentDetailsViewModel paymentDetailsViewModel4 = this.viewModel;
                ErrorResult errorResult = (ErrorResult) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsViewModel4, "this$0");
                // postValue queues the update for the main thread, so this branch can run on a
                // background thread. The ErrorResult itself is never read.
                paymentDetailsViewModel4.paymentState.postValue(PaymentDetailsViewModel.PaymentState.Idle.INSTANCE);
                return;
        }
    }
}
