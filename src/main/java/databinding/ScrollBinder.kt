package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.UpdateCustomerError
import errors.AddressDetailsState
import errors.Failures
import navigation.handleUnknownFailure
import ui.showError
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object ScrollBinder : ViewBinder<UpdateCustomerError> {
    override fun UpdateCustomerError.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            if (Failures.fromThrowable(throwable) is AddressDetailsState.Unknown) {
                viewModel?.liveNavigator?.let { handleUnknownFailure(9, it) }
            } else {
                showError(Failures.fromThrowable(throwable), context.binding.root)
            }
        }
    }
}
