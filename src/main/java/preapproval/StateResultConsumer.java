/*
 * Routes one result of an asynchronous call into DepositViewModel's observable state. The type
 * field, fixed at construction, decides whether the result is treated as success or failure.
 */
package preapproval;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import errors.Failures;
import errors.AddressDetailsState;

public final class StateResultConsumer implements dp.e_2 {
    // Selects which callback this consumer handles.
    public final int type;
    public final DepositViewModel viewModel;

    public StateResultConsumer(DepositViewModel depositViewModel, int type) {
        this.type = type;
        this.viewModel = depositViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 ignores obj and posts TRUE to success. Any other type casts obj to Throwable and
        // turns it into an AddressDetailsState error event through Failures.fromThrowable, so a
        // non-Throwable obj in that branch throws ClassCastException.
        switch (type) {
            case 0:
                {
                    DepositViewModel viewModel = this.viewModel;
                    viewModel.success.postValue(Boolean.TRUE);
                    return;
                }
            default:
                {
                    DepositViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) obj;
                    EventLiveData<AddressDetailsState> errorEvent = viewModel.errorEvent;
                    errorEvent.setValue(Failures.fromThrowable(error));
                    return;
                }
        }
    }
}
