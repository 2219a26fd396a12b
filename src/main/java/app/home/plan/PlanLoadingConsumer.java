/*
 * Reacts to plan selection streams by kind. Kind 0 puts the progress button into its loading
 * state. Kind 1 turns a failure into an error payment result. Every other kind posts the mapped
 * failure as an Error event.
 */
package app.home.plan;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import java.io.IOException;

import errors.AddressDetailsState;
import errors.Failures;
import io.reactivex.functions.Consumer;

public final class PlanLoadingConsumer implements Consumer {
    public final int kind;
    public final PlanSelectionViewModel viewModel;

    public PlanLoadingConsumer(PlanSelectionViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override
    public final void accept(Object data) {
        int kind = this.kind;
        if (kind == 0) {
            PlanSelectionViewModel viewModel = this.viewModel;
            // The incoming value is ignored, so only the arrival of an emission matters here.
            viewModel.progressButtonState.postValue(ProgressButton.ButtonState.LOADING);
        } else if (kind != 1) {
            PlanSelectionViewModel viewModel2 = this.viewModel;
            Throwable th = (Throwable) data;
            viewModel2.eventsChannel.postValue(new PlanSelectionViewModel.PlanEvent.Error(Failures.fromThrowable(th)));
        } else {
            PlanSelectionViewModel viewModel3 = this.viewModel;
            Throwable th2 = (Throwable) data;
            // Any IOException, including subclasses such as SocketTimeoutException, is reported
            // directly as no internet and does not go through Failures.fromThrowable.
            if (th2 instanceof IOException) {
                viewModel3.paymentResultSource.setValue(new PlanSelectionViewModel.PaymentResult2.Error(AddressDetailsState.ApiResultNoInternet.INSTANCE));
                return;
            }
            viewModel3.paymentResultSource.setValue(new PlanSelectionViewModel.PaymentResult2.Error(Failures.fromThrowable(th2)));
        }
    }
}
