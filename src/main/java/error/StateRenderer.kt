package error

import androidx.fragment.app.Fragment
import app.onboarding.email.PrimaryActionButtonState
import app.onboarding.email.SetEmailFragment
import render.Renderer
import viewmodel.StateViewModel

object StateRenderer : Renderer<PrimaryActionButtonState> {
    override fun PrimaryActionButtonState.render(context: Any, viewModel: StateViewModel) {
        if (context is Fragment) {
            (context as SetEmailFragment).binding.primaryActionButton.state = state
        }
    }
}
