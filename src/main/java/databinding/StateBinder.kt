package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.ConfirmButtonUiState
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object StateBinder : ViewBinder<ConfirmButtonUiState> {
    override fun ConfirmButtonUiState.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            context.binding.confirmButton.setState(state)
        }
    }
}
