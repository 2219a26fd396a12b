/*
 * Handles two callbacks for SavedAddressesViewModel2, chosen by type. Type 0 ignores its value and
 * sets loading to true. Any other type treats the value as a Throwable and publishes it through
 * errorEvent via Failures.fromThrowable.
 */
package preapproval;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import errors.Failures;
import app.state.AddressDetailsState;

public final class LoadingResultConsumer implements dp.e_2 {
    // Selects which callback this consumer handles.
    public final int type;
    public final SavedAddressesViewModel2 viewModel;

    public LoadingResultConsumer(SavedAddressesViewModel2 savedAddressesViewModel2, int type) {
        this.type = type;
        this.viewModel = savedAddressesViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                {
                    SavedAddressesViewModel2 viewModel = this.viewModel;
                    // The incoming value is never read here, so any object, including null, is
                    // accepted.
                    viewModel.loading.setValue(Boolean.TRUE);
                    return;
                }
            default:
                {
                    SavedAddressesViewModel2 viewModel = this.viewModel;
                    Throwable error = (Throwable) obj;
                    EventLiveData<AddressDetailsState> errorEvent = viewModel.errorEvent;
                    errorEvent.setValue(Failures.fromThrowable(error));
                    return;
                }
        }
    }
}
