/*
 * Starts a resend countdown on a VerifyEmailFragment whenever a ResendState arrives, acting only
 * when the context is a Fragment.
 */
package app.ui.verify

import androidx.fragment.app.Fragment
import app.rx.handlers.ResendState
import app.rx.handlers.VerifyEmailFragment
import state.StateHandler
import viewmodel.StateViewModel

object ResendTimerHandler : StateHandler {

    override fun handle(newState: Any?, context: Any, vm: StateViewModel) {
        val resendState = newState as ResendState
        if (context is Fragment) {
            val verifyFragment = context as VerifyEmailFragment
            // Each state creates a new ResendTimer with its duration and stores it on the
            // fragment. The resend button is disabled before the timer starts.
            verifyFragment.timer = verifyFragment.ResendTimer(resendState.duration)
            verifyFragment.binding.resendButton.isEnabled = false
            verifyFragment.timer?.start()
        }
    }
}
