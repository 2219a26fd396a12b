package app.verifyphone

import app.account.PhoneConfirmSource
import app.account.PhoneLookup
import app.events.ConfigStore
import app.onboarding2.ErrorState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import verification.effects.ResendTimerEffect
import verification.effects.ShowErrorEffect
import verification.effects.ToggleLoadingEffect
import viewmodel.StateViewModel

/**
 * The SMS code step (job A9, newer flow): the code sent to [phoneNumber] is checked (User/ValidateSMSCode), and another
 * may be sent once the wait is over (User/SendVerificationSMS). A code has just been sent when the screen opens.
 */
class VerifyPhoneViewModel(
    val phoneNumber: String,
    private val phoneLookup: PhoneLookup,
    private val phoneConfirmSource: PhoneConfirmSource
) : StateViewModel<ConfigStore>() {

    init {
        setState(RetryTimerState(RESEND_WAIT_MS), ResendTimerEffect)
    }

    /** Sends the code again ([resend]), then waits before another may be asked for. */
    fun updateState(resend: Boolean) {
        if (!resend) return
        phoneLookup.requestCode(phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setState(LoadingState(true), ToggleLoadingEffect) }
            .doFinally { setState(LoadingState(false), ToggleLoadingEffect) }
            .subscribe({ setState(RetryTimerState(RESEND_WAIT_MS), ResendTimerEffect) }, ::showError)
            .addTo(disposables)
    }

    /** Checks [code]; once it is right the phone is verified and onboarding goes on ([PhoneVerifiedAction]). */
    fun verify(code: String) {
        phoneConfirmSource.confirmPhoneNumber(phoneNumber, code)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setState(LoadingState(true), ToggleLoadingEffect) }
            .doFinally { setState(LoadingState(false), ToggleLoadingEffect) }
            .subscribe({ liveNavigator.navigate(PhoneVerifiedAction) }, ::showError)
            .addTo(disposables)
    }

    private fun showError(throwable: Throwable) = setState(ErrorState(throwable), ShowErrorEffect)

    companion object {
        const val RESEND_WAIT_MS = 30_000L
    }
}
