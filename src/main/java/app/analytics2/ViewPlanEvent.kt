/*
 * TrackedEvent named "view_plan" whose params hold the caller's plan status under the
 * "plan_status" key.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf

class ViewPlanEvent(val planStatus: String) : AnalyticsViewModel.TrackedEvent {

    override fun getParams(): Bundle? = bundleOf(
        "plan_status" to planStatus
    )

    override fun getEventName(): String = "view_plan"
}
