/*
 * Mirrors a LoadingState on a VerifyEmailFragment, acting only when the context is a Fragment.
 */
package app.ui.verify

import android.view.View
import androidx.fragment.app.Fragment
import app.rx.handlers.LoadingState
import app.rx.handlers.VerifyEmailFragment
import state.StateHandler
import viewmodel.StateViewModel

object LoadingStateHandler : StateHandler {
    override fun handle(newState: Any?, context: Any, vm: StateViewModel) {
        val loadingState = newState as LoadingState

        if (context is Fragment) {
            val verifyFragment = context as VerifyEmailFragment
            // While loading, the indicator is shown and the continue button is disabled, which
            // blocks repeat submissions. Otherwise the indicator is GONE, taking no layout space,
            // and the button is enabled again.
            if (loadingState.loading) {
                verifyFragment.binding.loadingIndicator.visibility = View.VISIBLE
                verifyFragment.continueButton.value.setEnabled(false)

            } else {
                verifyFragment.binding.loadingIndicator.visibility = View.GONE
                verifyFragment.continueButton.value.setEnabled(true)
            }
        }
    }
}
