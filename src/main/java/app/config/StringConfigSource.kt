/*
 * An analytics event that also supplies a label text and a hint text.
 */
package app.config

import events.AnalyticsEvent

interface StringConfigSource : AnalyticsEvent {
    fun getLabelText(): String
    fun getHintText(): String
}
