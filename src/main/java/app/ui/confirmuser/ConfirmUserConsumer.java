/*
 * Routes the results of asynchronous confirm-user and address steps into a shared view model, with
 * the callback chosen by an integer kind fixed at construction. Each branch casts the incoming
 * object to the type it expects, so an instance must only be handed values of that kind's type.
 * Results are published by setting observable values on the view model (viewState, submitState,
 * navigationEvents). The address branches also update the view model's address fields and its
 * store.
 */
package app.ui.confirmuser;

import api.AddressDetailsState;
import api.ApiException2;
import app.account3.AddressLocationDetails;
import app.account3.CheckedAddressLocationDetails;
import app.lodging.ConfirmUserResponse;
import callbacks.Consumer2;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.List;

public final class ConfirmUserConsumer implements Consumer2 {
    public final BaseConfirmUserViewModel viewModel;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ConfirmUserConsumer(BaseConfirmUserViewModel baseConfirmUserViewModel, int i) {
        this.kind = i;
        this.viewModel = baseConfirmUserViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 takes a ConfirmUserResponse, 1 a Throwable from submitting, 2 a suggestion list,
        // 3 and 4 an error passed to handleError, and any other value a
        // CheckedAddressLocationDetails.
        switch (this.kind) {
            case 0: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                ConfirmUserResponse response = (ConfirmUserResponse) obj;
                BaseConfirmUserViewModel.ViewState viewState;
                int attempts = 0;
                // areEqual treats a null success as not successful, so only an explicit TRUE
                // yields Success.
                if (Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE)) {
                    viewState = new BaseConfirmUserViewModel.ViewState.Success(response);
                } else {
                    int resultStatusID = response.getResultStatusID();
                    // Only these two status IDs lead to NoMoreAttemptsLeft; any other failed
                    // status resets the view to Idle.
                    if (resultStatusID != 12804 && resultStatusID != 12814) {
                        viewState = BaseConfirmUserViewModel.ViewState.Idle.instance;
                    } else {
                        Integer remainingAttempts = response.getRemainingAttempts();
                        // A missing remaining-attempts count falls back to 0, e.g. status 12814
                        // with null attempts gives NoMoreAttemptsLeft(0).
                        if (remainingAttempts != null) {
                            attempts = remainingAttempts.intValue();
                        }
                        viewState = new BaseConfirmUserViewModel.ViewState.NoMoreAttemptsLeft(attempts);
                    }
                }
                viewModel.viewState.setValue(viewState);
                return;
            }
            case 1: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                boolean isApiError = error instanceof ApiException2;
                // API errors carry their own state into Failed; any other throwable is logged and
                // reported as ApiResultUnknownFailure.
                if (isApiError) {
                    viewModel.submitState.setValue(new BaseConfirmUserViewModel.ViewModelState.Failed(((ApiException2) error).state));
                } else {
                    Logger2.log("Unexpected exception", error);
                    viewModel.submitState.setValue(new BaseConfirmUserViewModel.ViewModelState.Failed(isApiError ? ((ApiException2) error).state : AddressDetailsState.ApiResultUnknownFailure.instance));
                }
                return;
            }
            case 2: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                List suggestions = (List) obj;
                // With no suggestions, the entered address is built, kept on the view model and
                // saved, and the key is cleared before navigating with 0. Otherwise the
                // suggestions are stored before navigating with 2, so they are in place when that
                // event is observed.
                if (suggestions.isEmpty()) {
                    AddressLocationDetails buildAddressDetails = viewModel.buildAddressDetails();
                    viewModel.addressLocationDetails = buildAddressDetails;
                    viewModel.addressLocationStore.save(buildAddressDetails);
                    viewModel.addressKey = null;
                    viewModel.navigationEvents.setValue(new PastPaymentsDataSource(0));
                    return;
                }
                viewModel.addressSuggestions = suggestions;
                viewModel.navigationEvents.setValue(new PastPaymentsDataSource(2));
                return;
            }
            case 3:
                BaseConfirmUserViewModel.access$handleError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                BaseConfirmUserViewModel.access$handleError(this.viewModel, (Throwable) obj);
                return;
            default: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                CheckedAddressLocationDetails details = (CheckedAddressLocationDetails) obj;
                // Key and details both come from the checked result; the store is written only
                // when details are present, but navigation with 0 happens either way.
                viewModel.addressKey = details.key;
                viewModel.addressLocationDetails = details.addressLocationDetails;
                AddressLocationDetails addressLocationDetails = viewModel.addressLocationDetails;
                if (addressLocationDetails != null) {
                    viewModel.addressLocationStore.save(addressLocationDetails);
                }
                viewModel.navigationEvents.setValue(new PastPaymentsDataSource(0));
                return;
            }
        }
    }
}
