/*
 * ViewModel that forwards analytics calls to a BackendInitializer. logEvent sends an event's name
 * and optional params bundle, and trackScreen sends a screen's name. The nested interfaces define
 * what events and screens must supply.
 */
package app.analytics2

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics2.BackendInitializer

class AnalyticsViewModel(
    val firebaseRepository: BackendInitializer,
) : ViewModel() {

    fun logEvent(activity: Activity, event: TrackedEvent) {
        firebaseRepository.logEvent(event.getEventName(), event.getParams())
    }

    /**
     * Unlike logEvent, this passes the activity itself along with the screen name.
     */
    fun trackScreen(activity: Activity, event: ScreenNamed) {
        firebaseRepository.trackScreen(activity, event.getScreenName())
    }

    interface ScreenNamed {
        fun getScreenName(): String
    }

    interface TrackedEvent {
        fun getParams(): Bundle?
        fun getEventName(): String
    }
}
