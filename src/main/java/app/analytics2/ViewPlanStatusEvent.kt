/*
 * StateBundleSource version of ViewPlanEvent: token "view_plan", with the given plan status as the
 * "plan_status" extra.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.StateBundleSource

class ViewPlanStatusEvent(val planStatus: String) : StateBundleSource {

    override fun getExtras(): Bundle? = bundleOf(
        "plan_status" to planStatus
    )

    override fun getToken(): String = "view_plan"
}
