/*
 * Error handler for the plan selection view model, chosen by kind. Kind 0 maps a throwable to a
 * failure state and routes it to either the screen state or the payment result. Any other kind
 * ignores its input and posts a Reset event.
 */
package app.home.plan;

import androidx.lifecycle.MutableLiveData;

import errors.AddressDetailsState;
import errors.Failures;
import io.reactivex.functions.Consumer;

public final class PlanErrorConsumer implements Consumer {
    public final int kind;
    public final PlanSelectionViewModel viewModel;

    public PlanErrorConsumer(PlanSelectionViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override
    public final void accept(Object data) {
        switch (this.kind) {
            case 0:
                PlanSelectionViewModel viewModel = this.viewModel;
                Throwable th = (Throwable) data;
                AddressDetailsState state = Failures.fromThrowable(th);
                // an error the server answered goes to the summary shown; any other failure replaces it
                if (!(state instanceof AddressDetailsState.ApiResultError)) {
                    MutableLiveData<PlanSelectionViewModel.ViewState> uiState = viewModel.uiStateSource;
                    uiState.postValue(new PlanSelectionViewModel.ViewState.Error(state));
                    return;
                }
                // setValue applies at once and must run on the main thread, unlike the postValue
                // used for the screen-state branch.
                viewModel.paymentResultSource.setValue(new PlanSelectionViewModel.PaymentResult2.Error(state));
                return;
            default:
                PlanSelectionViewModel viewModel2 = this.viewModel;
                // The incoming value is never read, so any emission, even null, triggers the
                // reset.
                viewModel2.eventsChannel.postValue(PlanSelectionViewModel.PlanEvent.Reset.INSTANCE);
                return;
        }
    }
}
