/*
 * Turns a confirm-user view model state into a progress button state: Cancelled disables the
 * button, Loading shows progress, and every other state enables it.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import androidx.arch.core.util.Function
import com.evnoto.openpay.presentation.widget.ProgressButton

/** Maps the submit state to the progress button's state. */
class ButtonStateMapper : Function<BaseConfirmUserViewModel.ViewModelState?, ProgressButton.ButtonState> {
    /**
     * A null state, like any state other than Cancelled or Loading, falls through to the else
     * branch and leaves the button enabled.
     */
    override fun apply(state: BaseConfirmUserViewModel.ViewModelState?): ProgressButton.ButtonState = when (state) {
        is BaseConfirmUserViewModel.ViewModelState.Cancelled -> ProgressButton.ButtonState.DISABLED
        is BaseConfirmUserViewModel.ViewModelState.Loading -> ProgressButton.ButtonState.LOADING
        else -> ProgressButton.ButtonState.ENABLED
    }
}
