/*
 * Applies the state from a ConfirmButtonState to the ObdaRenFragment's confirm button; other
 * contexts are left unchanged.
 */
package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.ConfirmButtonState
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object StateBinder : ViewBinder<ConfirmButtonState> {
    override fun ConfirmButtonState.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            context.binding.buttonConfirm.setState(state)
        }
    }
}
