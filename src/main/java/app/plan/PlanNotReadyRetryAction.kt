/*
 * Retry callback that makes the activity's plan list view model load the plans again each time it
 * is invoked.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.PlanNotReadyActivity

class PlanNotReadyRetryAction(private val activity: PlanNotReadyActivity) : () -> Unit {
    override fun invoke() {
        activity.planListViewModel.loadPlans()
    }
}
