package analytics

import analytics2.BackendInitializer
import analytics2.TrackingManager
import analytics2.UserEmailHolder
import android.os.Bundle
import app.account.fake
import app.account2.UserDetails
import app.analytics.EventType
import app.analytics2.LoginEvent
import app.analytics2.ScreenInfo
import app.browse.BrowseCategoryEvent
import app.config.StateBundleSource
import app.config.StringConfigSource
import app.onboarding4.StartPlanStep
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import summary.SummaryData
import summary.SummaryView

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @Test
    fun eachEventKindGoesToItsBackendUnderItsName() {
        val firebase = mutableListOf<Pair<String, Bundle?>>()
        val facebook = mutableListOf<String>()
        // the FirebaseAnalytics stand-in is only the sink: the instance BackendInitializer gets hands on what it logs
        val instance = FirebaseAnalytics::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, object : FirebaseAnalytics() {
            override fun logEvent(name: String, params: Bundle?) { firebase += name to params }
        })
        val tracker = EventTracker(
            TrackingManager(UserEmailHolder(UserDetails(1, "ann@xx.dd"), fake())),
            BackendInitializer(RuntimeEnvironment.getApplication()),
            object : analytics2.EventTracker {
                override fun trackEvent(event: StateBundleSource) { facebook += event.getToken() }
                override fun trackContentView(event: StringConfigSource) { facebook += event.getLabelText() }
            },
        )
        tracker.track(BrowseCategoryEvent("Fashion"))
        tracker.track(StartPlanStep)
        tracker.track(LoginEvent())
        tracker.track(ScreenInfo(3))
        tracker.track(object : SummaryView {
            override val eventType = EventType.TAP
            override fun clear() {}
            override fun activityName() = "PreapprovalActivity"
        })
        tracker.track(object : SummaryData {
            override val title = "PlanSummary"
            override val count = 1
        })
        instance.set(null, null)

        assertEquals(listOf("browse_category", "screen_view"), firebase.map { it.first })
        assertEquals("Fashion", firebase[0].second!!.getString("category_name"))
        assertEquals("Create plan - Start plan", firebase[1].second!!.getString(FirebaseAnalytics.Param.SCREEN_NAME))
        assertEquals("InstoreStartPlanFragment", firebase[1].second!!.getString(FirebaseAnalytics.Param.SCREEN_CLASS))
        assertEquals(listOf("login", "ExplainerFragment"), facebook)
    }
}
