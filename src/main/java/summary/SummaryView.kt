package summary

import app.analytics.EventType
import tracking.AnalyticsEvent

interface SummaryView : AnalyticsEvent {
    val eventType: EventType
    fun clear()
}
