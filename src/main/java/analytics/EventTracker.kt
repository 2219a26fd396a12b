/*
 * Routes each analytics event to a destination chosen by its runtime type. SummaryView events go
 * to the TrackingManager and the shared EventSink, and SummaryData events go to the
 * TrackingManager's sdk. Entity and Described events go to the Firebase Analytics instance held by
 * the BackendInitializer, and the two config-source types go to the analytics2.EventTracker.
 */
package analytics

import account.api.Described
import account.api.Entity
import analytics2.BackendInitializer
import analytics2.TrackingManager
import androidx.core.os.bundleOf
import app.config.StateBundleSource
import app.config.StringConfigSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import events.AnalyticsEvent
import logging.Logger2
import summary.SummaryData
import summary.SummaryView
import tracking.EventSink
import app.event.TrackEvent
import viewbinding.ActivityBinder

class EventTracker(private val forterRepository: TrackingManager,
    private val firebaseRepository: BackendInitializer,
    private val facebookRepository: analytics2.EventTracker
): EventHandler {

    override fun track(event: AnalyticsEvent) {
        // Branches are tested top to bottom, so an event matching several of these types goes only
        // to the first match, and an event matching none is dropped without error.
        when (event) {
            is SummaryView -> {
                val actionName = event.eventType.name
                event.activityName()
                Logger2.log("Track Forter action event $actionName:PreapprovalActivity")
                // Both TrackingManager branches call updateConfiguration before sending anything.
                forterRepository.updateConfiguration()
                val actionType = event.eventType
                event.activityName()
                // The screen name sent with the action is the fixed string shown, whatever
                // activity raised it.
                EventSink.instance.track(TrackEvent(actionType, "PreapprovalActivity"))
            }
            is SummaryData -> {
                Logger2.log("Track Forter navigation event ${ActivityBinder.navigationName(event.count)}:${event.title}")
                forterRepository.updateConfiguration()
                forterRepository.sdk.trackNavigation(event.count, event.title, null)
            }
            is Entity -> {
                // The event id becomes the Firebase event name, and each attribute pair becomes
                // one Bundle entry.
                firebaseRepository.analytics.logEvent(event.id,
                    bundleOf(*event.attributes.toList().toTypedArray()))
            }
            is Described -> {
                // Logs the standard screen-view event, with summary as the screen name and label
                // as the screen class.
                firebaseRepository.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                    param(FirebaseAnalytics.Param.SCREEN_NAME, event.summary)
                    param(FirebaseAnalytics.Param.SCREEN_CLASS, event.label)
                }
            }
            is StateBundleSource -> facebookRepository.trackEvent(event)
            is StringConfigSource -> facebookRepository.trackContentView(event)
        }
    }
}
