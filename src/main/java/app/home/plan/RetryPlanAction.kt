/*
 * Dialog callback that ignores its dialog and submits the fragment's plan.
 */
package app.home.plan

import android.content.DialogInterface

class RetryPlanAction(private val fragment: PlanSummaryFragment) : (DialogInterface) -> Unit{
    override fun invoke(it: DialogInterface) {
        fragment.viewModel.submitPlan()
    }
}
