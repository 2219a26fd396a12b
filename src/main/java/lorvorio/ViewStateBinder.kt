package lorvorio

import app.onboarding2.LoadingState
import app.onboarding2.StateHolder
import viewmodel.StateBinder
import viewmodel.StateViewModel

/**
 * Binder that updates the state holder's binding.stateView with the loading state.
 */
object ViewStateBinder : StateBinder<LoadingState> {
    override fun LoadingState.bind(context: Any, viewModel: StateViewModel?) {
        when (context) {
            is StateHolder<*> -> {
                context.binding.stateView.state = this.state
            }
        }
    }
}
