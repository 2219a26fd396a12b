/*
 * Its kind selects one of several confirm-user view model callbacks: error handlers, busy-flag
 * setters, an address-step reset and an address suggestion handler. As a mapper, it turns a search
 * query into the address repository's search result. Errors either become an Error view state or
 * go to the view model's shared error handler, depending on the kind.
 */
package app.ui.confirmuser;

import api.AddressDetailsState;
import api.ApiException2;
import app.lodging.ConfirmUserResponse;
import callbacks.Consumer2;
import callbacks.Mapper;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import logging.Logger2;

import java.util.List;

public final class ConfirmUserActionConsumer implements Consumer2, Mapper {
    public final BaseConfirmUserViewModel viewModel;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ConfirmUserActionConsumer(BaseConfirmUserViewModel baseConfirmUserViewModel, int i) {
        this.kind = i;
        this.viewModel = baseConfirmUserViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                // When an API exception's state is an ApiResultError holding a
                // ConfirmUserResponse, its retry delay is kept on the view model before the Error
                // view state is published. A null response sets the delay to null.
                boolean isApiError = error instanceof ApiException2;
                if (isApiError) {
                    ApiException2 exception = (ApiException2) error;
                    AddressDetailsState state = exception.state;
                    if (state instanceof AddressDetailsState.ApiResultError) {
                        ConfirmUserResponse response = (ConfirmUserResponse) ((AddressDetailsState.ApiResultError) state).response;
                        viewModel.retryAfterMillis = response != null ? response.getRetryAfterMillis() : null;
                    }
                    viewModel.viewState.setValue(new BaseConfirmUserViewModel.ViewState.Error(exception.state));
                    return;
                }
                // Any other throwable is logged. isApiError is false on this path, so the
                // published Error state is the unknown-failure instance.
                Logger2.log("Unexpected exception", error);
                viewModel.viewState.setValue(new BaseConfirmUserViewModel.ViewState.Error(isApiError ? ((ApiException2) error).state : AddressDetailsState.ApiResultUnknownFailure.instance));
                return;
            }
            case 1: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                viewModel.validating.setValue(Boolean.TRUE);
                return;
            }
            case 2:
                BaseConfirmUserViewModel.access$handleError(this.viewModel, (Throwable) obj);
                return;
            case 3: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                // postValue lets both updates be made from a thread other than the main one.
                // ConfirmUserStateConsumer kind 1 later posts loading back to false.
                viewModel.addressStep.postValue(BaseConfirmUserViewModel.AddressStep.Hidden.INSTANCE);
                viewModel.loading.postValue(Boolean.TRUE);
                return;
            }
            case 5: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                List list = (List) obj;
                // An empty suggestion list switches to manual address entry, and the empty list is
                // still published below.
                if (list.isEmpty()) {
                    viewModel.addressStep.setValue(BaseConfirmUserViewModel.AddressStep.Manual.INSTANCE);
                }
                viewModel.addressSuggestionList.setValue(list);
                return;
            }
            case 6: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                viewModel.submitting.setValue(Boolean.TRUE);
                return;
            }
            // Kind 2 and every kind not listed, such as 4, pass the throwable to the view model's
            // shared error handler.
            default:
                BaseConfirmUserViewModel.access$handleError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        BaseConfirmUserViewModel viewModel = this.viewModel;
        String query = (String) obj;
        return viewModel.addressRepository.search(query);
    }
}
