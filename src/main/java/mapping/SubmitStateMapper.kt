package mapping

import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel.State
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState

/** The submit state as the button's: loading while it runs, else enabled. */
class SubmitStateMapper : (State) -> ButtonState {
    override fun invoke(state: State): ButtonState = if (state is State.Loading) ButtonState.LOADING else ButtonState.ENABLED
}
