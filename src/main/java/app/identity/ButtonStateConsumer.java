/*
 * Pushes new state into a ProfileFormViewModel in response to values from an Rx chain, with the
 * branch fixed at construction by kind. Kind 0 turns a loaded ConfirmYourIdentitySummary into a
 * profile. Kind 1 sets the button to LOADING whatever its argument. Any other kind re-enables the
 * button and publishes the received Throwable as a FailureState.
 */
package app.identity;

import app.account3.CheckedAddressLocationDetails;
import app.account3.PersonalInfo;
import app.flow.actions.PersonalInfoBinder;
import app.flow.actions.ResultAction;
import app.flow.actions.SetStateAction;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import rx.disposables.ErrorResult;
import rx.functions.ValueConsumer;
import viewmodel.StateViewModel;

public final class ButtonStateConsumer implements ValueConsumer {

    /**
     * Selects the branch in accept; 0 and 1 are matched exactly, and every other value takes the
     * failure branch.
     */
    public final int kind;
    public final ProfileFormViewModel owner;

    public ButtonStateConsumer(ProfileFormViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                ProfileFormViewModel viewModel = owner;
                ConfirmYourIdentitySummary summary = (ConfirmYourIdentitySummary) arg;
                PersonalInfo personalInfo = summary.userAccountState.accountDetails.toPersonalInfo();
                // latest may be null, and in that case formatAddress receives null instead of the
                // address details.
                CheckedAddressLocationDetails latestAddress = summary.addressHistory.latest;
                viewModel.setState(
                        viewModel.buildProfile(personalInfo, ProfileFormViewModel.formatAddress(
                                latestAddress != null ? latestAddress.addressLocationDetails : null)),
                        PersonalInfoBinder.instance);
                return;
            }
            case 1: {
                StateViewModel viewModel = owner;
                ErrorResult it = (ErrorResult) arg;
                viewModel.setState(
                        new ButtonStateChanged(ProgressButton.ButtonState.LOADING), SetStateAction.instance);
                return;
            }
            default: {
                StateViewModel viewModel = owner;
                Throwable error = (Throwable) arg;
                // The button is set back to ENABLED before the failure is published, so both state
                // changes reach the view model in that order.
                viewModel.setState(new ButtonStateChanged(ProgressButton.ButtonState.ENABLED), SetStateAction.instance);
                viewModel.setState(new FailureState(error), ResultAction.instance);
                return;
            }
        }
    }
}
