package app.solronix.render

import app.login.ErrorResult
import app.login.LoginExistingUserFragment
import failure.toState
import snackbar.SnackbarHelper
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object PlanScrollRenderer : ViewBinder<ErrorResult> {
    override fun ErrorResult.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is LoginExistingUserFragment) {
            // The API error's message (app.error.toErrorMessage): the server's, else the generic one.
            SnackbarHelper.show(throwable.toState(), context.binding.root)
        }
    }
}
