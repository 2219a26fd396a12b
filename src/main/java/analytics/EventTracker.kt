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
import util.ActivityBinder

class EventTracker(private val forterRepository: TrackingManager,
    private val firebaseRepository: BackendInitializer,
    private val facebookRepository: analytics2.EventTracker
): EventHandler {

    override fun track(event: AnalyticsEvent) {
        when (event) {
            is SummaryView -> {
                val actionName = event.actionType().name
                event.activityName()
                Logger2.log("Track Forter action event $actionName:PreapprovalActivity")
                forterRepository.updateConfiguration()
                val actionType = event.actionType()
                event.activityName()
                EventSink.instance.track(TrackEvent(actionType, "PreapprovalActivity"))
            }
            is SummaryData -> {
                Logger2.log("Track Forter navigation event ${ActivityBinder.describe(event.navigationType())}:${event.screenName()}")
                forterRepository.updateConfiguration()
                forterRepository.sdk.trackNavigation(event.navigationType(), event.screenName(), null)
            }
            is Entity -> {
                firebaseRepository.analytics.logEvent(event.eventName(),
                    bundleOf(*event.params().toList().toTypedArray()))
            }
            is Described -> {
                firebaseRepository.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                    param(FirebaseAnalytics.Param.SCREEN_NAME, event.screenName())
                    param(FirebaseAnalytics.Param.SCREEN_CLASS, event.screenClass())
                }
            }
            is StateBundleSource -> facebookRepository.trackStateBundle(event)
            is StringConfigSource -> facebookRepository.trackStringConfig(event)
        }
    }
}
