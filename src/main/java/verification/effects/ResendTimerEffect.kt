/*
 * Handles a RetryTimerState for a fragment context. It builds a countdown timer from timeToRetry,
 * stores it on the VerifyPhoneFragment, disables the resend button and starts the timer.
 * Non-fragment contexts are ignored.
 */
package verification.effects

import androidx.fragment.app.Fragment
import app.verifyphone.RetryTimerState
import app.verifyphone.VerifyPhoneFragment
import effect.EffectHandler
import viewmodel.StateViewModel

object ResendTimerEffect : EffectHandler<RetryTimerState>{
    override fun RetryTimerState.handle(context: Any, viewModel: StateViewModel<*>?) {
        if (context is Fragment) {
            val fragment = context as VerifyPhoneFragment

            fragment.resendTimer =
                fragment.ResendCountDownTimer(
                    timeToRetry
                )
            // The button is disabled before the timer starts, so it stays off for the whole
            // countdown.
            fragment.binding.resendButton.isEnabled = false
            fragment.resendTimer?.start()
        }
    }

}
