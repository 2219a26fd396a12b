/*
 * When an Idle state is bound to the identity confirmation fragment, this forwards a back press to
 * the fragment's host activity; any other context is ignored.
 */
package app.flow.actions

import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ConfirmYourIdentityFragment
import app.identity.Idle

object BackPressAction: ViewBinder<Idle> {

    override fun Idle.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            context.requireActivity().onBackPressed()
        }
    }
}
