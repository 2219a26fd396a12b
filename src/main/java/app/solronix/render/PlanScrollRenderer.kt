package app.solronix.render

import app.error.toErrorMessage
import app.login.ErrorResult
import app.login.LoginExistingUserFragment
import app.render.Renderer
import app.ui.show
import viewmodel.StateViewModel
import org.koin.core.component.KoinComponent

object PlanScrollRenderer : Renderer<ErrorResult>,
    KoinComponent {
    override fun ErrorResult.render(context: Any, viewModel: StateViewModel?) {
        if (context is LoginExistingUserFragment) {
            throwable.toErrorMessage().show(context.binding.root)
        }
    }
}
