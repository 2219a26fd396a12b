/*
 * Shows an ErrorState's failure, converted by Failures.toAddressDetails, as a snackbar on a
 * VerifyEmailFragment's root view. It acts only when the context is a Fragment.
 */
package app.ui.verify

import androidx.fragment.app.Fragment
import app.failure.Failures
import app.rx.handlers.ErrorState
import app.rx.handlers.VerifyEmailFragment
import app.ui.snackbar.SnackbarHelper
import state.StateHandler
import viewmodel.StateViewModel

object ErrorSnackbarHandler : StateHandler {
    override fun handle(newState: Any?, context: Any, vm: StateViewModel) {
        // The cast comes before the Fragment check, so any state other than ErrorState throws
        // whatever the context is.
        val errorState = newState as ErrorState
        if (context is Fragment) {
            val errorMessage = Failures.toAddressDetails(errorState.e)
            val verifyFragment = context as VerifyEmailFragment
            SnackbarHelper.show(errorMessage, verifyFragment.binding.root)
        }
    }
}
