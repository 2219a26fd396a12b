package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.UpdateCustomerError
import errors.AddressDetailsState
import failure.Failures
import navigation.handleUnknownFailure
import ui.showError
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object ScrollBinder : ViewBinder<UpdateCustomerError> {
    override fun UpdateCustomerError.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            if (Failures.getAddressDetailsState(throwable) is AddressDetailsState.Unknown) {
                viewModel?.liveNavigator?.let { handleUnknownFailure(9, it) }
            } else {
                showError(Failures.getAddressDetailsState(throwable), context.binding.root)
            }
        }
    }
}
