package app.state

import app.presentation.socialsecurity.PrimaryButtonState
import app.presentation.socialsecurity.SocialSecurityInfoFragment
import statemachine.StateExecutor
import viewmodel.StateViewModel

object SocialSecurityStateExecutor : StateExecutor {
    override fun execute(state: Any, context: Any, viewModel: StateViewModel) {
        val s = state as PrimaryButtonState
        when (context) {
            is SocialSecurityInfoFragment -> context.binding.primaryButton
            else -> null
        }?.state = s.state
    }
}
