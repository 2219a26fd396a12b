/*
 * Acts as an Rx consumer and mapping function for the profile view model, writing results into its
 * LiveData. accept is chosen by id: 0 stores a refreshed profile and marks logout completed, 2
 * publishes a successful can-request-deletion response, and any other id logs the error and
 * publishes a can-request-data failure. apply ignores id, stores the profile, and returns a
 * Completable that either loads upcoming payments or completes at once.
 */
package app.presentation.profile;

import androidx.lifecycle.MutableLiveData;

import errors.AddressDetailsState;
import errors.ApiException2;
import logging.Logger2;
import app.lodging.CanRequestDeletionResponse;
import rx.Completable;
import rxfunctions.Consumer2;
import rxfunctions.Function;
import rxoperators.EmptyCompletable;
import app.payment2.UserProfile;

public final class ViewModelFlowHandler implements Consumer2, Function {

    // selects which callback this instance runs
    public final int id;

    // owner of the callback
    public final UserProfileViewModel viewModel;

    /**
     * The ProfileDetailsViewModel is kept in a UserProfileViewModel field, so only members of that
     * type are used.
     */
    public ViewModelFlowHandler(ProfileDetailsViewModel profileDetailsViewModel, int id) {
        this.id = id;
        this.viewModel = profileDetailsViewModel;
    }

    @Override // Consumer2
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                UserProfileViewModel userProfileViewModel = this.viewModel;
                UserProfile userProfile = (UserProfile) obj;
                // The profile is stored before logoutState becomes Completed, so observers
                // reacting to Completed already see the new profile.
                userProfileViewModel.updateUserProfile(userProfile);
                userProfileViewModel.logoutState.setValue(UserProfileViewModel.LogoutResult.Completed.INSTANCE);
                break;
            case 2:
                UserProfileViewModel userProfileViewModel2 = this.viewModel;
                CanRequestDeletionResponse canRequestDeletionResponse = (CanRequestDeletionResponse) obj;
                MutableLiveData<UserProfileViewModel.CanRequestDeletionResult> mutableLiveData = userProfileViewModel2.canRequestDeletionResult;
                mutableLiveData.setValue(new UserProfileViewModel.CanRequestDeletionResult.Success(canRequestDeletionResponse));
                break;
            default:
                UserProfileViewModel userProfileViewModel3 = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Logger2.e("Unexpected exception", throwable);
                MutableLiveData<UserProfileViewModel.CanRequestDataResult> mutableLiveData2 = userProfileViewModel3.canRequestDataResult;
                // ApiException2 keeps its own error, and any other throwable becomes
                // ApiResultUnknownFailure. setValue on MutableLiveData must run on the main
                // thread.
                mutableLiveData2.setValue(new UserProfileViewModel.CanRequestDataResult.Failure(throwable instanceof ApiException2 ? ((ApiException2) throwable).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                break;
        }
    }

    @Override // Function
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        UserProfile userProfile = (UserProfile) obj;
        userProfileViewModel.updateUserProfile(userProfile);
        Completable completable;
        // upcoming payments are only loaded once every profile step is done
        if (!(userProfile.emailVerified && userProfile.phoneVerified && userProfile.identityVerified && userProfile.addressVerified)) {
            // For example, a profile with only phoneVerified false posts NOT_COMPLETED and returns
            // EmptyCompletable, so no payments request is made.
            userProfileViewModel.screenStateSource.postValue(UserProfileViewModel.ScreenState.NOT_COMPLETED);
            completable = EmptyCompletable.INSTANCE;
        } else {
            // Requests upcoming payments with arguments 3 and 1 and converts the result to a
            // Completable, dropping the loaded value. No screen state is posted on this branch.
            completable = userProfileViewModel.getUpcomingPayments.getPayments(3, 1).toCompletable();
        }
        return completable;
    }
}
