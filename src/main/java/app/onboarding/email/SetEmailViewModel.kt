/*
 * Handles the email step. Button state is pushed as a state value. A click validates the form
 * field, checks whether the account exists, and navigates either to login or to a region-specific
 * sign-up. The button is re-enabled on both success and error.
 */
package app.onboarding.email

import app.account.BypassSmsGate
import app.account.EmailChecker
import app.address.NavigationCommand
import app.config2.Region
import app.config2.RegionAuthority
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.onboarding3.EmailNavAction
import app.onboarding3.NavigationEvent
import app.validation.StringValidator
import viewmodel.StateViewModel
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import error.StateRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class SetEmailViewModel(
    val doesAccountExistInteractor: EmailChecker,
    val accountEmailValidator: StringValidator,
    val getBypassSMSVerificationFlagInteractor: BypassSmsGate,
    val regionAuthority: RegionAuthority
) : StateViewModel<ConfigStore>() {

    val emailFlow = FormField(
        listOf(ValidatedField(accountEmailValidator, R.string.email_address_validation_error))
    )

    val email: String
        get() = requireNotNull(emailFlow.value.value) { "Email must exist here" }.trim()

    fun updateButtonState(state: ProgressButton.ButtonState) = setState(
        PrimaryActionButtonState(state),
        StateRenderer
    )

    /** Checks the typed email, then asks whether its account exists; [onEmailChecked] routes the answer. */
    fun onPrimaryActionButtonClicked() {
        // An invalid field stops here, before the existence check starts.
        if (!emailFlow.isValid()) return
        // Results are observed on the main thread, so onEmailChecked runs there. addTo ties the
        // subscription to disposables.
        doesAccountExistInteractor.isEmailRegistered(email)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStateConsumer(this, 0))
            .doOnError { updateButtonState(ProgressButton.ButtonState.ENABLED) }
            .subscribe({ onEmailChecked(it) }, LoadingStateConsumer(this, 1))
            .addTo(disposables)
    }

    /** The routing of app.callbacks3.CallbackAdapter (default case): log in, or sign up by region. */
    fun onEmailChecked(exists: Boolean) {
        updateButtonState(ProgressButton.ButtonState.ENABLED)
        if (exists) {
            liveNavigator.navigate(NavigationEvent(email))
            return
        }
        // For a new account, US goes to EmailNavAction and AU or UK goes to NavigationCommand,
        // each carrying the trimmed email.
        when (regionAuthority.getRegion()) {
            Region.US -> liveNavigator.navigate(EmailNavAction(email))
            Region.AU, Region.UK -> liveNavigator.navigate(NavigationCommand(email))
        }
    }
}
