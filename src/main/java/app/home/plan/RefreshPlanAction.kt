/*
 * Callback with no arguments; invoking it submits the fragment's plan.
 */
package app.home.plan

class RefreshPlanAction(private val fragment : PlanSummaryFragment)  : () -> Unit{
    override fun invoke() {
         fragment.viewModel.submitPlan()
    }
}
