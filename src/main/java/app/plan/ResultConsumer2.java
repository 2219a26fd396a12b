/*
 * Turns a failure into an error state on PlanSetupViewModel, chosen by type: 0 sets an Error
 * button state, and any other type sets a Failed submit state built by Failures.fromThrowable.
 */
package app.plan;

import androidx.lifecycle.MutableLiveData;
import api.AddressDetailsState;
import api.ApiException2;
import errors.Failures;
import logging.Logger2;

public final class ResultConsumer2 implements dp.e_2 {

    // Selects which state receives the error.
    public final int type;
    public final PlanSetupViewModel viewModel;

    public ResultConsumer2(PlanSetupViewModel planSetupViewModel, int i) {
        type = i;
        viewModel = planSetupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = type;
        PlanSetupViewModel this$0 = viewModel;
        switch (i) {
            case 0:
                Throwable it = (Throwable) obj;
                // An API failure carries its own error into the button state and skips logging.
                if (it instanceof ApiException2) {
                    this$0.buttonState.setValue(new PlanSetupViewModel.ButtonState.Error(((ApiException2) it).error));
                    return;
                }
                // Other throwables are logged before being shown; because ApiException2 already
                // returned above, the check below always leaves the unknown-failure error in
                // place.
                Logger2.log("Unexpected exception", it);
                MutableLiveData<PlanSetupViewModel.ButtonState> buttonState = this$0.buttonState;
                AddressDetailsState addressDetailsState = AddressDetailsState.ApiResultUnknownFailure.INSTANCE;
                if (it instanceof ApiException2) {
                    addressDetailsState = ((ApiException2) it).error;
                }
                buttonState.setValue(new PlanSetupViewModel.ButtonState.Error(addressDetailsState));
                return;
            default:
                Throwable it2 = (Throwable) obj;
                MutableLiveData<PlanSetupViewModel.SubmitState> mutableSubmitState = this$0.mutableSubmitState;
                // Every throwable here, API or not, goes through Failures.fromThrowable with no
                // logging.
                mutableSubmitState.setValue(new PlanSetupViewModel.SubmitState.Failed(Failures.fromThrowable(it2)));
                return;
        }
    }
}
