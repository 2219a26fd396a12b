/*
 * Pushes the state carried by a ButtonStateChanged onto the confirm button of the identity
 * fragment; any other context is ignored.
 */
package app.flow.actions

import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ButtonStateChanged
import app.identity.ConfirmYourIdentityFragment

object SetStateAction : ViewBinder<ButtonStateChanged> {

    override fun ButtonStateChanged.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            context.binding.buttonConfirm.setState(state)
        }
    }
}
