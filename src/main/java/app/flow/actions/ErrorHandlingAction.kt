package app.flow.actions

import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.ConfirmYourIdentityFragment
import app.identity.StepState
import app.navigation.commands.NavigationCommands
import app.payment2.ApiErrorCode

object ErrorHandlingAction: StateEffect<StepState> {

    override fun StepState.perform(context: Any, navigation: NavigationHolder?) {

        if (context is ConfirmYourIdentityFragment) {
            if (errorCode == ApiErrorCode.CUSTOMER_UNIQUENESS_CHECK_FAILED.code) {
                navigation?.navigator?.let { NavigationCommands.dispatch(9, it) }
            } else {
                context.activity?.finish()
            }
        }
    }
}
