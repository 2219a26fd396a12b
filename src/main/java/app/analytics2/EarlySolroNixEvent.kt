/*
 * StateBundleSource with the fixed token "early_plan_payment" and no extras, the same name that
 * AnalyticsEventType.EARLY_PLAN_PAYMENT reports.
 */
package app.analytics2

import android.os.Bundle
import app.config.StateBundleSource

class EarlySolroNixEvent : StateBundleSource {

    val eventName = "early_plan_payment"
    val params: Bundle? = null

    override fun getExtras(): Bundle? = params
    override fun getToken(): String = eventName
}
