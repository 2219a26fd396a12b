/*
 * Callback for an address-loading view model whose behaviour is fixed by the kind passed at
 * construction. Kind 0 takes an ErrorResult and only sets the loading flag to true. Any other kind
 * takes a throwable, turns it into an AddressDetailsState and posts that to the view model's
 * address list.
 */
package onboarding2;

import addressstate.AddressDetailsState;
import addressstate.ApiException2;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import results.ErrorResult;

import callbacks.Consumer2;

import runtime.NullChecks;

import logging.Logger2;

public final class StateConsumer implements Consumer2 {

    public final int kind;
    public final AddressLoadingViewModel owner;

    public StateConsumer(AddressLoadingViewModel addressLoadingViewModel, int kind) {
        this.kind = kind;
        this.owner = addressLoadingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AddressDetailsState addressDetailsState;
        switch (this.kind) {
            case 0:
                AddressLoadingViewModel this$0 = this.owner;
                ErrorResult result = (ErrorResult) obj;
                NullChecks.checkParameter(this$0, "this$0");
                // The ErrorResult is cast but otherwise unused, so a value of another type throws
                // ClassCastException before this line.
                this$0.loadingState.setValue(Boolean.TRUE);
                return;
            default:
                AddressLoadingViewModel viewModel = this.owner;
                Throwable throwable = (Throwable) obj;
                NullChecks.checkParameter(viewModel, "this$0");
                EventLiveData<AddressDetailsState> eventLiveData = viewModel.addressList;
                // An ApiException2 already carries its own state and is forwarded unchanged; any
                // other throwable is logged and reported as the shared unknown-failure instance.
                if (throwable instanceof ApiException2) {
                    addressDetailsState = ((ApiException2) throwable).state;
                } else {
                    Logger2.logError(throwable);
                    addressDetailsState = AddressDetailsState.ApiResultUnknownFailure.INSTANCE;
                }
                eventLiveData.setValue(addressDetailsState);
                return;
        }
    }
}
