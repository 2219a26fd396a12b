/*
 * TrackedEvent counterpart of NewPlanAnalyticsEvent: name "new_plan", with the value and a fixed
 * "AUD" currency as params.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf

class NewPlanEvent(val value: Double) :
    AnalyticsViewModel.TrackedEvent {

    val currency: String = "AUD"

    /**
     * Returns a non-null Bundle, narrowing the interface's nullable return type.
     */
    override fun getParams(): Bundle = bundleOf(
        "value" to value,
        "currency" to currency
    )

    override fun getEventName(): String = "new_plan"
}
