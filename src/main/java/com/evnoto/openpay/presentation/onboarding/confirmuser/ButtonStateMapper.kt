package com.evnoto.openpay.presentation.onboarding.confirmuser

import androidx.arch.core.util.Function
import com.evnoto.openpay.presentation.widget.ProgressButton

/** Maps the submit state to the progress button's state. */
class ButtonStateMapper : Function<BaseConfirmUserViewModel.SubmitState?, ProgressButton.ButtonState> {
    override fun apply(state: BaseConfirmUserViewModel.SubmitState?): ProgressButton.ButtonState = when (state) {
        is BaseConfirmUserViewModel.SubmitState.Idle -> ProgressButton.ButtonState.DISABLED
        is BaseConfirmUserViewModel.SubmitState.Submitting -> ProgressButton.ButtonState.LOADING
        else -> ProgressButton.ButtonState.ENABLED
    }
}
