/*
 * Converts an ErrorState's throwable with toState and shows it in a snackbar on the
 * VerifyPhoneFragment's root view. Non-fragment contexts are ignored.
 */
package verification.effects

import androidx.fragment.app.Fragment
import app.onboarding2.ErrorState
import app.verifyphone.VerifyPhoneFragment
import effect.EffectHandler
import failure.toState
import snackbar.SnackbarHelper
import viewmodel.StateViewModel

object ShowErrorEffect : EffectHandler<ErrorState> {
    override fun ErrorState.handle(context: Any, viewModel: StateViewModel<*>?) {
        if (context is Fragment) {
            SnackbarHelper.show(throwable.toState(), (context as VerifyPhoneFragment).binding.root)
        }
    }
}
