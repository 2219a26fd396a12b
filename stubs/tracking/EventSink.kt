// Stand-in for the Forter SDK's action tracker (served by no registry here): records nothing.
package tracking

import app.event.TrackEvent

class EventSink private constructor() {
    fun track(event: TrackEvent) {}

    companion object {
        val instance = EventSink()
    }
}
