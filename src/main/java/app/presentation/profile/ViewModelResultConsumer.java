/*
 * Handles Rx events for the profile view model, chosen by id. 0 posts a pending logout state and 1
 * posts the loading screen state, both ignoring the event value and using postValue. Any other id
 * wraps a can-request-data response as Success.
 */
package app.presentation.profile;

import androidx.lifecycle.MutableLiveData;

import app.lodging.CanRequestDataResponse;
import rxfunctions.Consumer2;

public final class ViewModelResultConsumer implements Consumer2 {

    // selects which callback this instance runs
    public final int id;

    // owner of the callback
    public final UserProfileViewModel viewModel;

    public ViewModelResultConsumer(ProfileDetailsViewModel profileDetailsViewModel, int id) {
        this.id = id;
        this.viewModel = profileDetailsViewModel;
    }

    @Override // Consumer2
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                UserProfileViewModel userProfileViewModel = this.viewModel;
                userProfileViewModel.logoutState.postValue(UserProfileViewModel.LogoutResult.Pending.INSTANCE);
                break;
            case 1:
                UserProfileViewModel userProfileViewModel2 = this.viewModel;
                userProfileViewModel2.screenStateSource.postValue(UserProfileViewModel.ScreenState.LOADING);
                break;
            default:
                UserProfileViewModel userProfileViewModel3 = this.viewModel;
                // Here the payload must be a CanRequestDataResponse, and it is published with
                // setValue, which must run on the main thread.
                CanRequestDataResponse canRequestDataResponse = (CanRequestDataResponse) obj;
                MutableLiveData<UserProfileViewModel.CanRequestDataResult> mutableLiveData = userProfileViewModel3.canRequestDataResult;
                mutableLiveData.setValue(new UserProfileViewModel.CanRequestDataResult.Success(canRequestDataResponse));
                break;
        }
    }
}
