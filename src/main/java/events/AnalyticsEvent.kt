package events

import app.analytics2.CustomEvent

/**
 * An event handed to analytics.EventHandler.track; the tracker picks the backend by the
 * event's kind (account.api.Entity, account.api.Described, summary.SummaryView, ...).
 */
interface AnalyticsEvent {
    companion object {
        /** The older home's promo card tapped. */
        @JvmField val PROMO_CLICKED: AnalyticsEvent = CustomEvent(0, null, "promo_clicked")
    }
}
