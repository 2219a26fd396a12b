/*
 * Analytics event that names its event type and activity and can be cleared.
 */
package summary

import app.analytics.EventType
import events.AnalyticsEvent

interface SummaryView : AnalyticsEvent {
    val eventType: EventType
    fun clear()
    fun activityName(): String
}
