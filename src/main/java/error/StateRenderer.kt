/*
 * Pushes a PrimaryActionButtonState onto the primary action button of the email screen.
 */
package error

import androidx.fragment.app.Fragment
import app.onboarding.email.PrimaryActionButtonState
import app.onboarding.email.SetEmailFragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object StateRenderer : ViewBinder<PrimaryActionButtonState> {
    override fun PrimaryActionButtonState.bind(context: Any, viewModel: StateViewModel<*>?) {
        // Contexts that are not fragments are ignored; a fragment is cast to SetEmailFragment.
        if (context is Fragment) {
            (context as SetEmailFragment).binding.buttonPrimaryAction.setState(state)
        }
    }
}
