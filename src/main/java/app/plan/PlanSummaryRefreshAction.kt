/*
 * A no-argument callback that asks the plan summary activity's view model to refresh.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.PlanSummaryActivity

class PlanSummaryRefreshAction(private val activity: PlanSummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh()
    }
}
