/*
 * Contract for sending generic events and content-view events to an analytics backend.
 */
package analytics2

import app.config.StateBundleSource
import app.config.StringConfigSource

interface EventTracker {
    fun trackEvent(event: StateBundleSource)

    fun trackContentView(event: StringConfigSource)
}
