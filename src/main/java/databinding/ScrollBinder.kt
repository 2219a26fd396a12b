/*
 * Shows a snackbar on an ObdaRenFragment's root view for an UpdateCustomerError state, first
 * mapping the thrown error to a failure value.
 */
package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.UpdateCustomerError
import errors.Failures
import snackbar.SnackbarHelper
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object ScrollBinder : ViewBinder<UpdateCustomerError> {
    override fun UpdateCustomerError.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            SnackbarHelper.show(Failures.fromThrowable(throwable), context.binding.root)
        }
    }
}
