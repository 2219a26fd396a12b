package app.flow.actions

import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.ButtonStateChanged
import app.identity.ConfirmYourIdentityFragment

object SetStateAction : StateEffect<ButtonStateChanged> {

    override fun ButtonStateChanged.perform(context: Any, navigation: NavigationHolder?) {

        if (context is ConfirmYourIdentityFragment) {
            context.binding.spinnerButton.setState(state)
        }
    }
}
