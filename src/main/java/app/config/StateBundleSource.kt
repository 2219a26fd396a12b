package app.config

import android.os.Bundle
import events.AnalyticsEvent

interface StateBundleSource : AnalyticsEvent {
    val token: String
    val extras: Bundle
}
