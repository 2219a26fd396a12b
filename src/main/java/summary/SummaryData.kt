package summary

import tracking.AnalyticsEvent

interface SummaryData : AnalyticsEvent {
    val title: String
    val count: Int
}
