/*
 * Analytics event type that also exposes a label and a summary.
 */
package account.api

import events.AnalyticsEvent

interface Described : AnalyticsEvent {

    val label: String

    val summary: String

}
