/*
 * Turns a data-request state into a button state: Loading shows the button as loading, while Idle
 * and Error both leave it enabled.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import app.presentation.profile.RequestUserDataViewModel.RequestState
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState

class ProgressButtonMapper : Function<RequestState, ButtonState> {
    override fun apply(t: RequestState): ButtonState {
        return when (t) {
            is RequestState.Loading -> ButtonState.LOADING
            else -> ButtonState.ENABLED
        }
    }
}
