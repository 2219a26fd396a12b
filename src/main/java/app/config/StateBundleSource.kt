package app.config

import android.os.Bundle
import app.analytics.AnalyticsEvent

interface StateBundleSource : AnalyticsEvent {
    val token: String
    val extras: Bundle
}
