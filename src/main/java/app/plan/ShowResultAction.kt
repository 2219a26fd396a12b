/*
 * Callback that passes a chosen plan period to the plan type fragment's view model for selection.
 */
package app.plan

import app.lodging.RetailerPlanPeriod

class ShowResultAction(private val owner: PlanTypeFragment) : (RetailerPlanPeriod) -> Unit {
    override fun invoke(period: RetailerPlanPeriod) {
        owner.viewModel.selectPlan(period)
    }
}
