/*
 * StateBundleSource with no extras. Its token is "onboarding_complete" for index 0 and
 * "onboarding_verified_email" for any other index, for example 5.
 */
package app.analytics2

import android.os.Bundle
import app.config.StateBundleSource

class OnboardingCompleteEvent(val index: Int) : StateBundleSource {

    override fun getExtras(): Bundle? = null
    override fun getToken(): String = when (index) {
        0 -> "onboarding_complete"
        else -> "onboarding_verified_email"
    }
}
