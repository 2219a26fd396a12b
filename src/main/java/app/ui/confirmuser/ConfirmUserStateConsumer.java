/*
 * Moves the confirm-user flow forward by kind. A user-existence answer becomes a submit state, the
 * loading flag is cleared, or a checked address is stored and navigation is fired.
 */
package app.ui.confirmuser;

import androidx.lifecycle.MutableLiveData;

import app.account3.AddressLocationDetails;
import app.account3.CheckedAddressLocationDetails;
import app.lodging.UserExistenceResponse;
import callbacks.Consumer2;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmUserStateConsumer implements Consumer2 {
    public final BaseConfirmUserViewModel viewModel;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ConfirmUserStateConsumer(BaseConfirmUserViewModel baseConfirmUserViewModel, int i) {
        this.kind = i;
        this.viewModel = baseConfirmUserViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                UserExistenceResponse response = (UserExistenceResponse) obj;
                MutableLiveData<BaseConfirmUserViewModel.ViewModelState> mutableLiveData = viewModel.submitState;
                // Only an explicit TRUE canRegister yields Completed. A false or null value yields
                // Submitted.
                mutableLiveData.setValue(Intrinsics.areEqual(response.getCanRegister(), Boolean.TRUE) ? BaseConfirmUserViewModel.ViewModelState.Completed.INSTANCE : BaseConfirmUserViewModel.ViewModelState.Submitted.INSTANCE);
                return;
            }
            case 1: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                // postValue allows a call from a background thread. It undoes the loading TRUE
                // posted by ConfirmUserActionConsumer kind 3.
                viewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            // Any kind other than 0 or 1 runs the same steps as ConfirmUserConsumer's last branch.
            // The key and details are replaced, the details are saved only when not null, and
            // PastPaymentsDataSource(0) is sent even when they are null.
            default: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                CheckedAddressLocationDetails result = (CheckedAddressLocationDetails) obj;
                viewModel.addressKey = result.key;
                viewModel.addressLocationDetails = result.addressLocationDetails;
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
