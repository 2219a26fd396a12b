package app.solronix.render

import app.login.ButtonStateResult
import app.login.LoginExistingUserFragment
import app.render.Renderer
import viewmodel.StateViewModel

object PlanStateRenderer : Renderer<ButtonStateResult> {
    override fun ButtonStateResult.render(context: Any, viewModel: StateViewModel?) {
        if (context is LoginExistingUserFragment) {
            context.binding.actionButton.setState(state)
        }
    }
}
