/*
 * Colours the plan status text with the colour resource carried by the observed PlanStatus,
 * resolved against the activity through ContextCompat; the value must be a PlanStatus.
 */
package plans

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import app.payment2.PlanStatus

class PlanStatusColorObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {
    override fun onChanged(planStatus: T) {
        val planStatusType = (planStatus as PlanStatus)
        activity.binding.layoutPlanSummary.textPlanStatus.setTextColor(
                ContextCompat.getColor(activity, planStatusType.displayColorRes))
    }
}
