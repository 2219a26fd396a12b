/*
 * Handles a FailureState on the identity fragment by mapping its failure to an ApiFailure. A
 * redirect dispatches a navigation command, and any other failure shows a failure snackbar on the
 * fragment root.
 */
package app.flow.actions

import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ConfirmYourIdentityFragment
import app.identity.FailureState
import app.navigation.commands.NavigationCommands
import app.network.ApiFailure
import app.network.mapping.toApiFailure
import app.ui.snackbar.showFailureSnackbar

object ResultAction : ViewBinder<FailureState> {

    override fun FailureState.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            val apiFailure = toApiFailure(failure)

            if (apiFailure is ApiFailure.Redirect) {
                // When navigation or its navigator is null, a redirect does nothing, and no
                // snackbar is shown either.
                navigation?.navigator?.let { NavigationCommands.dispatch(9, it) }
            } else {
                val root = context.binding.root
                showFailureSnackbar(apiFailure, root)
            }
        }
    }
}
