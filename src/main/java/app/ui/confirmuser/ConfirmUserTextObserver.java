/*
 * Observer attached as a MediatorLiveData source. Whenever a watched value changes, it recomputes
 * a derived flag from the view model and writes it into the mediator. The changed value itself is
 * ignored. Kind 0 recomputes street-address validity, and any other kind recomputes whether
 * address submission is enabled.
 */
package app.ui.confirmuser;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;

public final class ConfirmUserTextObserver implements Observer {
    public final MediatorLiveData target;
    public final BaseConfirmUserViewModel viewModel;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ConfirmUserTextObserver(MediatorLiveData mediatorLiveData, BaseConfirmUserViewModel baseConfirmUserViewModel, int i) {
        this.kind = i;
        this.target = mediatorLiveData;
        this.viewModel = baseConfirmUserViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MediatorLiveData liveData = this.target;
                BaseConfirmUserViewModel viewModel = this.viewModel;
                // The static helper reads current values from the view model, so the result
                // reflects every field it uses and not only the one that changed.
                liveData.setValue(BaseConfirmUserViewModel.computeStreetAddressValid(viewModel));
                return;
            }
            case 1: {
                MediatorLiveData liveData = this.target;
                BaseConfirmUserViewModel viewModel = this.viewModel;
                liveData.setValue(BaseConfirmUserViewModel.computeAddressSubmitEnabled(viewModel));
                return;
            }
            default: {
                MediatorLiveData liveData = this.target;
                BaseConfirmUserViewModel viewModel = this.viewModel;
                liveData.setValue(BaseConfirmUserViewModel.computeAddressSubmitEnabled(viewModel));
                return;
            }
        }
    }
}
