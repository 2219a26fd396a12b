/*
 * Shows relativeLayout3 when the observed value is true and removes it from the layout when false;
 * the value must be a Boolean.
 */
package plans

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity

class PlanContentObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {
    override fun onChanged(isContentVisible: T) {
        activity.binding.relativeLayout3.visibility = if (isContentVisible as Boolean) View.VISIBLE else View.GONE
    }
}
