package app.analytics2

import android.os.Bundle
import app.config.StateBundleSource

class CustomEvent(
    var variant: Int,
    val params: Bundle?,
    val eventName: String
) : StateBundleSource {

    // Variant 1 is the password reset event, any other value the verified mobile event
    constructor(i: Int) :
            this(
                if (i == 1) 1 else 0,
                null,
                if (i == 1) "password_reset" else "onboarding_verified_mobile",
            )

    override fun getExtras(): Bundle? = when (variant) {
        0 -> params
        else -> params
    }

    override fun getToken(): String = when (variant) {
        0 -> eventName
        else -> eventName
    }
}
