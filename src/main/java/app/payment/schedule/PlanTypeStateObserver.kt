/*
 * Turns each plan event into the fragment's visible state. Reset and Error show the error display
 * and hide the content container. PlansLoaded asks the schedule view model to build interval tabs
 * and reveals the content. The fragment passes itself in so this observer can reach its binding
 * and both view models.
 */
package app.payment.schedule

import android.view.View
import androidx.lifecycle.Observer
import errors.toCounters
import app.home.plan.PlanSelectionViewModel
import com.evnoto.openpay.presentation.widget.ErrorDisplay

class PlanTypeStateObserver<T>(private val fragment: SelectPlanTypeFragment) : Observer<T> {

  override fun onChanged(value: T) {
    // The unchecked cast throws ClassCastException if this observer is attached to LiveData
    // carrying anything else; T only satisfies the Observer signature.
    val event = value as PlanSelectionViewModel.PlanEvent

    with(fragment) {
      when (event) {
        is PlanSelectionViewModel.PlanEvent.Reset -> {
          binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
          binding.errorDisplay.visibility = View.VISIBLE
          binding.layoutContentContainer.visibility = View.GONE
        }

        is PlanSelectionViewModel.PlanEvent.Error -> {
          binding.errorDisplay.state = ErrorDisplay.ErrorState.Failed(event.error.toCounters())
          binding.errorDisplay.visibility = View.VISIBLE
          binding.layoutContentContainer.visibility = View.GONE
        }

        is PlanSelectionViewModel.PlanEvent.PlansLoaded -> {
          // Rebuilds tabs from the shared plan list and the option id from the fragment's
          // arguments; the resulting intervalTabList emission drives the fragment's pager
          // observer.
          selectedPlanViewModel.buildIntervalTabs(
            planTypeViewModel.allPlans,
            selectedPlanOptionId
          )

          binding.errorDisplay.visibility = View.GONE
          binding.layoutContentContainer.visibility = View.VISIBLE
        }
      }
    }
  }
}
