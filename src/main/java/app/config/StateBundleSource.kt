/*
 * An analytics event that also exposes a token string and an optional Bundle of extras.
 */
package app.config

import android.os.Bundle
import events.AnalyticsEvent

interface StateBundleSource : AnalyticsEvent {
    fun getToken(): String
    fun getExtras(): Bundle?
}
