package extensions

import androidx.fragment.app.Fragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Shows a (state, binder) pair of a [StateViewModel] on this fragment. */
@Suppress("UNCHECKED_CAST")
fun Fragment.handleNavigation(state: Pair<*, *>, viewModel: StateViewModel<*>?) {
    with(state.second as ViewBinder<Any?>) {
        state.first.bind(this@handleNavigation, viewModel)
    }
}
