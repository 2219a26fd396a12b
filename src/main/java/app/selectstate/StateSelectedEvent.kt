package app.selectstate

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.callbacks2.SelectedStateRoute
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Outside sign-up, hands the chosen state back to the screen that asked for it (fragment result "select_state"). */
object StateSelectedEvent : ViewBinder<SelectedStateRoute> {
    override fun SelectedStateRoute.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is Fragment) {
            context.setFragmentResult("select_state", bundleOf("state" to selectedState))
        }
    }
}
