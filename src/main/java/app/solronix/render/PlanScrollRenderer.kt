package app.solronix.render

import app.login.ErrorResult
import app.login.LoginExistingUserFragment
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object PlanScrollRenderer : ViewBinder<ErrorResult> {
    override fun ErrorResult.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is LoginExistingUserFragment) {
            // The API error messages (app.error.toErrorMessage) come with the network layer's error model.
            val root = context.binding.root
            Snackbar.make(root, throwable.message ?: root.context.getString(R.string.generic_error_message), Snackbar.LENGTH_LONG).show()
        }
    }
}
