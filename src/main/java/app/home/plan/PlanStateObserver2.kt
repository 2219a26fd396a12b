/*
 * Casts each observed value to PlanEvent and toggles the fragment's errorDisplay and content
 * views. Reset puts errorDisplay in its idle state, shows it and hides content. Error and
 * PlansLoaded both hide errorDisplay and show content, and Error also shows its error in a
 * snackbar over the root view.
 */
package app.home.plan

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.widget.ErrorDisplay
import snackbar.SnackbarHelper

// Switches between the loading display and the plan content
class PlanStateObserver2<T>(private val fragment: PlanSummaryFragment) : Observer<T> {
    override fun onChanged(state: T) {
        // A value that is not a PlanEvent throws ClassCastException here.
        when (val event = state as PlanSelectionViewModel.PlanEvent) {
            is PlanSelectionViewModel.PlanEvent.Reset -> {
                fragment.binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
                fragment.binding.errorDisplay.visibility = View.VISIBLE
                fragment.binding.content.visibility = View.GONE
            }
            is PlanSelectionViewModel.PlanEvent.Error -> {
                fragment.binding.errorDisplay.visibility = View.GONE
                fragment.binding.content.visibility = View.VISIBLE
                SnackbarHelper.show(event.error, fragment.binding.root)
            }
            is PlanSelectionViewModel.PlanEvent.PlansLoaded -> {
                fragment.binding.errorDisplay.visibility = View.GONE
                fragment.binding.content.visibility = View.VISIBLE
            }
        }
    }
}
