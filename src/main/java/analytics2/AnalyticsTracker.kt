/*
 * Sends app events to the Facebook app events logger. Generic events go out under their token,
 * with their extras bundle attached only when it has entries. Content views go out as one fixed
 * event name, with the hint text as the content type and the label text as the content id.
 */
package analytics2

import android.content.Context
import android.os.Bundle
import app.config.StateBundleSource
import app.config.StringConfigSource
import com.facebook.appevents.AppEventsLogger

class AnalyticsTracker(context: Context) : EventTracker {
    private val logger = AppEventsLogger.newLogger(context)
    override fun trackEvent(event: StateBundleSource) {
        // A null or empty extras bundle takes this branch, so the event is logged by its name
        // alone.
        if (event.getExtras()?.isEmpty() ?: true) {
            logger.logEvent(event.getToken())
        } else {
            event.getExtras()?.let {
                logger.logEvent(event.getToken(), it)
            }
        }
    }

    override fun trackContentView(event: StringConfigSource) {
        val bundle =
            Bundle().apply {
                putString(
                    FirebaseAnalyticsConstants.CONTENT_TYPE,
                    event.getHintText(),
                )
                putString(
                    FirebaseAnalyticsConstants.CONTENT_ID,
                    event.getLabelText(),
                )
            }
        logger.logEvent(
            FirebaseAnalyticsConstants.VIEW_CONTENT,
            bundle,
        )
    }
}

/**
 * Event name and parameter keys that trackContentView passes to the app events logger.
 */
private object FirebaseAnalyticsConstants {
    const val VIEW_CONTENT = "fb_mobile_content_view"
    const val CONTENT_TYPE = "fb_content_type"
    const val CONTENT_ID = "fb_content_id"
}
