package app.flow.actions

import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.ConfirmYourIdentityFragment
import app.identity.Idle

object BackPressAction: StateEffect<Idle> {

    override fun Idle.perform(context: Any, navigation: NavigationHolder?) {

        if (context is ConfirmYourIdentityFragment) {
            context.requireActivity().onBackPressed()
        }
    }
}
