package app.config

import events.AnalyticsEvent

interface StringConfigSource : AnalyticsEvent {
    val labelText: String
    val hintText: String
}
