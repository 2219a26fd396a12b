/*
 * Analytics event type that also exposes an id and a string-keyed attribute map.
 */
package account.api

import events.AnalyticsEvent

interface Entity : AnalyticsEvent {

    val id: String

    val attributes: Map<String, Any>
}
