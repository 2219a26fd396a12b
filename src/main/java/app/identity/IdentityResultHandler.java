/*
 * Handles identity verification results for ProfileFormViewModel in two roles: as a Function it
 * maps a verification result onto the observed user state, and as a ValueConsumer it acts on the
 * final result. A verified user is navigated on with their first name. An unverified user with
 * attempts left gets the button re-enabled and a failed-check navigation. An unverified user with
 * none left gets a StepState carrying the exception id.
 */
package app.identity;

import app.account3.AccountDetails;
import app.account3.IdentityVerificationResult;
import app.flow.actions.ErrorHandlingAction;
import app.flow.actions.SetStateAction;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import identitycheck.FailedIdentityCheckNavAction;
import rx.core.Single;
import rx.functions.Function;
import rx.functions.ValueConsumer;
import rx.single.MapSingle;
import transforms.Transform;

public final class IdentityResultHandler implements Function, ValueConsumer {

    public final ProfileFormViewModel owner;

    public IdentityResultHandler(ProfileFormViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        ProfileFormViewModel viewModel = owner;
        IdentityVerificationResult result = (IdentityVerificationResult) arg;
        if (result.isUserVerified) {
            AccountDetails.Name name = viewModel.userStateStore.get().name;
            // A missing name or first name falls back to an empty string, so the navigation action
            // never gets null.
            String username = name != null ? name.firstname : null;
            if (username == null) {
                username = "";
            }
            viewModel.liveNavigator.navigate(new FragmentNavAction(username, 0));
            return;
        }
        if (result.isUserVerified) {
            return;
        }
        // For example, remainingAttempts 2 re-enables the button and shows the failed check with
        // 2, while 0 or a negative count goes to the error-handling step instead.
        if (result.remainingAttempts > 0) {
            viewModel.setState(
                    new ButtonStateChanged(ProgressButton.ButtonState.ENABLED), SetStateAction.instance);
            viewModel.liveNavigator.navigate(new FailedIdentityCheckNavAction(result.remainingAttempts));
        } else {
            viewModel.setState(new StepState(result.exceptionId), ErrorHandlingAction.instance);
        }
    }

    @Override
    public final Object apply(Object arg) {
        ProfileFormViewModel viewModel = owner;
        IdentityVerificationResult identityVerificationResult = (IdentityVerificationResult) arg;
        // The verification result is captured in the Transform that is applied to the user state,
        // and the mapped Single is what the flat-map in the click handler subscribes to.
        Single userState = viewModel.userStateStore.observe();
        Transform transform = new Transform(27, identityVerificationResult);
        return new MapSingle<>(userState, transform);
    }
}
