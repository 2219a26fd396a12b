/*
 * TrackedEvent whose name and single parameter both depend on kind. Kind 0 gives "browse_category"
 * with "category_name", and any other kind, for example 3, gives "view_payment" with
 * "payment_status".
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf

class NamedParamsEvent(val value: String, val kind: Int) :
    AnalyticsViewModel.TrackedEvent {

    override fun getParams(): Bundle? =
        when (kind) {
            0 -> bundleOf("category_name" to value)
            else -> bundleOf("payment_status" to value)
        }

    override fun getEventName(): String = when (kind) {
        0 -> "browse_category"
        else -> "view_payment"
    }
}
