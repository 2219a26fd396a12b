package account.api

import analytics.AnalyticsEvent

interface Described : AnalyticsEvent {

    val label: String

    val summary: String

}
