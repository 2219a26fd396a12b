package app.flow.actions

import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ConfirmYourIdentityFragment
import app.identity.StepState

object ErrorHandlingAction: ViewBinder<StepState> {

    override fun StepState.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            // No attempts left: the step ends and home shows that the checks are used up (the uniqueness failure's
            // own screen, NavigationCommands.dispatch(9), comes with the log-out job)
            context.activity?.finish()
        }
    }
}
