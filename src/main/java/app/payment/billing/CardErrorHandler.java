/*
 * Billing address view model callbacks selected by kind. Kind 0 shows the saved-address option
 * again but unchecked and passes the error to wy.a_2.c. Kind 1 marks a submission as in progress.
 * Any other kind publishes the error on errorEvent as a failure.
 */
package app.payment.billing;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import errors.Failures;

import state.AddressDetailsState;

public final class CardErrorHandler implements dp.e_2 {
    // selects which callback this instance stands for
    public final int kind;
    public final BillingAddressViewModel viewModel;

    public CardErrorHandler(BillingAddressViewModel billingAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = billingAddressViewModel;
    }

    @Override // dp.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                this.viewModel.savedAddressVisible.setValue(Boolean.TRUE);
                this.viewModel.savedAddressChecked.setValue(Boolean.FALSE);
                wy.a_2.c(error);
                return;
            }
            // Kind 1 never reads its argument, so it accepts any emitted value.
            case 1:
                this.viewModel.submitting.setValue(Boolean.TRUE);
                return;
            default: {
                Throwable error = (Throwable) obj;
                EventLiveData<AddressDetailsState> errorEvent = this.viewModel.errorEvent;
                errorEvent.setValue(Failures.fromThrowable(error));
                return;
            }
        }
    }
}
