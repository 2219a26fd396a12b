package account.api

import analytics.AnalyticsEvent

interface Entity : AnalyticsEvent {

    val id: String

    val attributes: Map<String, Any>
}
