/*
 * StateBundleSource with the fixed token "login" and no extras, the same name that
 * AnalyticsEventType.LOGIN reports.
 */
package app.analytics2

import android.os.Bundle
import app.config.StateBundleSource

class LoginEvent : StateBundleSource {

    val eventName = "login"
    val params: Bundle? = null

    override fun getExtras(): Bundle? = params
    override fun getToken(): String = eventName
}
