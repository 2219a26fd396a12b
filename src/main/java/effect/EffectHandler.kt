package effect

import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** A [ViewBinder] that shows a state as an effect on its screen ([handle]). */
interface EffectHandler<S> : ViewBinder<S> {
    fun S.handle(context: Any, viewModel: StateViewModel<*>?)

    override fun S.bind(context: Any, viewModel: StateViewModel<*>?) = handle(context, viewModel)
}
