/*
 * Shows a ButtonStateResult by setting its state on the login button, but only when the context is
 * a LoginExistingUserFragment; any other context is ignored.
 */
package app.solronix.render

import app.login.ButtonStateResult
import app.login.LoginExistingUserFragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object PlanStateRenderer : ViewBinder<ButtonStateResult> {
    override fun ButtonStateResult.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is LoginExistingUserFragment) {
            context.binding.buttonLogin.setState(state)
        }
    }
}
