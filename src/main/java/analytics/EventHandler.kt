/*
 * Declares the one track method through which analytics events are handed to a handler.
 */
package analytics

import events.AnalyticsEvent

interface EventHandler {
    fun track(event: AnalyticsEvent)
}
