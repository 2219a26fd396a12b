/*
 * One consumer class serves three callbacks, chosen by the id given at construction: id 0 handles
 * a logout failure, id 1 a successful payments response, and any other id a failure of the
 * deletion-request check. Each branch casts the incoming object to the type its callback delivers
 * and publishes the outcome to a LiveData held by the shared view model.
 */
package app.presentation.profile;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import errors.AddressDetailsState;
import errors.ApiException2;
import logging.Logger2;
import app.lodging.PaymentsResponse;
import rxfunctions.Consumer2;

public final class ViewModelErrorConsumer implements Consumer2 {

    // selects which callback this instance runs
    public final int id;

    // owner of the callback
    public final UserProfileViewModel viewModel;

    public ViewModelErrorConsumer(ProfileDetailsViewModel profileDetailsViewModel, int id) {
        this.id = id;
        this.viewModel = profileDetailsViewModel;
    }

    @Override // Consumer2
    public final void accept(Object obj) {
        // Flag for the payments branch: 0 means at least one payment, 1 means none.
        int i = 0;
        switch (this.id) {
            case 0:
                UserProfileViewModel userProfileViewModel = this.viewModel;
                // If the id does not match the stream this consumer is attached to, this cast
                // throws a ClassCastException.
                Throwable throwable = (Throwable) obj;
                boolean isApiError = throwable instanceof ApiException2;
                if (isApiError) {
                    // API failures pass their own error to observers of the logout state.
                    userProfileViewModel.logoutState.setValue(new UserProfileViewModel.LogoutResult.Error(((ApiException2) throwable).error));
                    break;
                } else {
                    Logger2.e("Unexpected exception", throwable);
                    // Any other throwable is logged and reported as ApiResultUnknownFailure.
                    userProfileViewModel.logoutState.setValue(new UserProfileViewModel.LogoutResult.Error(isApiError ? ((ApiException2) throwable).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                    break;
                }
            case 1:
                UserProfileViewModel userProfileViewModel2 = this.viewModel;
                PaymentsResponse paymentsResponse = (PaymentsResponse) obj;
                userProfileViewModel2.paymentsResult.setValue(new UserProfileViewModel.PaymentsResult.Success(paymentsResponse));
                EventLiveData<UserProfileViewModel.ScreenState> eventLiveData = userProfileViewModel2.screenStateSource;
                Collection payments = paymentsResponse.getPayments();
                // A null list is treated like an empty one: an empty list sets the flag to 1 and
                // yields NO_PAYMENTS, while a list of three payments leaves it at 0 and yields
                // HAS_PAYMENTS.
                if (payments == null || payments.isEmpty()) {
                    i = 1;
                }
                // Runs after the success result is stored, so paymentsResult already holds the
                // response when the screen state is published.
                eventLiveData.setValue(i != 0 ? UserProfileViewModel.ScreenState.NO_PAYMENTS : UserProfileViewModel.ScreenState.HAS_PAYMENTS);
                break;
            default:
                UserProfileViewModel userProfileViewModel3 = this.viewModel;
                Throwable throwable2 = (Throwable) obj;
                Logger2.e("Unexpected exception", throwable2);
                MutableLiveData<UserProfileViewModel.CanRequestDeletionResult> mutableLiveData = userProfileViewModel3.canRequestDeletionResult;
                // Unlike the logout branch, every throwable is logged here, including API errors,
                // before being mapped to its error or ApiResultUnknownFailure.
                mutableLiveData.setValue(new UserProfileViewModel.CanRequestDeletionResult.Error(throwable2 instanceof ApiException2 ? ((ApiException2) throwable2).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                break;
        }
    }
}
