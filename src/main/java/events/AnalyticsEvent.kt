package events

/**
 * An event handed to analytics.EventHandler.track; the tracker picks the backend by the
 * event's kind (account.api.Entity, account.api.Described, summary.SummaryView, ...).
 */
interface AnalyticsEvent
