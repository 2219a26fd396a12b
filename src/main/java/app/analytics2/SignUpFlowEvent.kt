/*
 * StateBundleSource with no extras whose token depends on the index: 0 gives
 * "onboarding_add_payment_card", 1 gives "sign_up", and any other value gives
 * "standalone_id_check".
 */
package app.analytics2

import android.os.Bundle
import app.config.StateBundleSource

class SignUpFlowEvent(val index: Int) : StateBundleSource {

    override fun getExtras(): Bundle? = null
    override fun getToken(): String = when (index) {
        0 -> "onboarding_add_payment_card"
        1 -> "sign_up"
        else -> "standalone_id_check"
    }
}
