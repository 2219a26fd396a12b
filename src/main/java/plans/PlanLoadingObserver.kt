/*
 * Switches between the progress bar and the plan details layout. While the observed Boolean is
 * true only the progress bar shows; otherwise only the details show.
 */
package plans

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity

class PlanLoadingObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {
    override fun onChanged(isLoading: T) {
        val isLoadingBool = isLoading as Boolean
        activity.binding.layoutPlanDetails.visibility = if (isLoadingBool) View.GONE else View.VISIBLE
        activity.binding.progressBar.visibility = if (isLoadingBool) View.VISIBLE else View.GONE
    }
}
