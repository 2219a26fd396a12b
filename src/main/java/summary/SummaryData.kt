/*
 * Analytics event that carries a title and an integer count.
 */
package summary

import events.AnalyticsEvent

interface SummaryData : AnalyticsEvent {
    val title: String
    val count: Int
}
