package app.callbacks2

import app.bellalia.StateListAdapter
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Shows the states in the list of [SelectStateFragment]. */
object StateListBinder : ViewBinder<StateList> {
    override fun StateList.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is SelectStateFragment) {
            context.binding.list.adapter = StateListAdapter(states)
        }
    }
}
