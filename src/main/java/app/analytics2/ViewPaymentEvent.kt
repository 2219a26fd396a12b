/*
 * StateBundleSource for viewing a payment: token "view_payment", with the caller's status under
 * "payment_status". NamedParamsEvent produces the same pair for any nonzero kind.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.StateBundleSource

class ViewPaymentEvent(val paymentStatus: String) : StateBundleSource {

    override fun getExtras(): Bundle? = bundleOf(
        "payment_status" to paymentStatus
    )

    override fun getToken(): String = "view_payment"
}
