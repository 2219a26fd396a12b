package app.config

import app.analytics.AnalyticsEvent

interface StringConfigSource : AnalyticsEvent {
    val labelText: String
    val hintText: String
}
