/*
 * StateBundleSource for a new plan: token "new_plan", with the given value and a currency as
 * extras.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.StateBundleSource

class NewPlanAnalyticsEvent(val value: Double) : StateBundleSource {

    /**
     * The currency is fixed, so every instance reports "AUD" whatever the value.
     */
    val currency: String = "AUD"

    override fun getExtras(): Bundle? = bundleOf(
        "value" to value,
        "currency" to currency
    )

    override fun getToken(): String = "new_plan"
}
