/*
 * Sets the plan status text to the observed String, which may be null.
 */
package plans

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity

class PlanTitleObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {
    override fun onChanged(title: T) {
        activity.binding.layoutPlanSummary.textPlanStatus.text = title as String?
    }
}
