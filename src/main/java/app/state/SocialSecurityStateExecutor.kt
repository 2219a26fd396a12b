/*
 * Binds a PrimaryButtonState by giving its state to the primary action button of a
 * SocialSecurityInfoFragment. Any other context makes the safe call skip the update.
 */
package app.state

import app.presentation.socialsecurity.PrimaryButtonState
import app.presentation.socialsecurity.SocialSecurityInfoFragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object SocialSecurityStateExecutor : ViewBinder<PrimaryButtonState> {
    override fun PrimaryButtonState.bind(context: Any, viewModel: StateViewModel<*>?) {
        val s = this
        when (context) {
            is SocialSecurityInfoFragment -> context.binding.buttonPrimaryAction
            else -> null
        }?.setState(s.state)
    }
}
