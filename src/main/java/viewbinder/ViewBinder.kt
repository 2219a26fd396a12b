package viewbinder

import viewmodel.StateViewModel

/** Shows a state [S] of a [StateViewModel] on the screen given as context. */
interface ViewBinder<S> {
    fun S.bind(context: Any, viewModel: StateViewModel<*>?)
}
