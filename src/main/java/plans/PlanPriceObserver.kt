/*
 * Reacts to loaded plan details by storing the formatted purchase price in the view model's
 * selectedPlanName. In the AU region only, it also logs a plan view event and a status event.
 */
package plans

import app.analytics2.ViewPlanEvent
import app.analytics2.ViewPlanStatusEvent
import androidx.lifecycle.Observer
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import app.config2.Region
import app.lodging.PlanDetailsResponse

class PlanPriceObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {

    override fun onChanged(summary: T) {
        val planDetailsResponse = (summary as PlanDetailsResponse)
        // A null purchasePrice is formatted as 0.0.
        val planPrice = String.format(activity.resources.getString(R.string.price),
                planDetailsResponse.purchasePrice?.toDouble() ?: 0.0
        )
        activity.planViewModel.selectedPlanName = planPrice

        if (BuildConfig.APP_REGION == Region.AU) {
            // Equal integers give "completed", for example 200 and 200, while 150 against 200
            // gives "active". The same parameter goes to both the event handler and the analytics
            // tracker.
            val isCompleted: Boolean = planDetailsResponse.outstandingInt == planDetailsResponse.purchasePriceInt
            val eventParam = if (isCompleted) "completed" else "active"
            activity.eventHandler.value.logEvent(activity, ViewPlanEvent(eventParam))
            activity.analyticsTracker.value.track(ViewPlanStatusEvent(eventParam))
        }
    }
}
