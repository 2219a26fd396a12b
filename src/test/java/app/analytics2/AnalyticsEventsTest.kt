package app.analytics2

import app.account3.AccountAccessStatus
import app.account3.AccountDetails
import app.analytics.sync.AccountTrackingTarget
import app.analytics.sync.BrazeTarget
import app.analytics.sync.CompositeAccountTracker
import com.braze.IBraze
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    @Test
    fun eventsMapToTheirNamesAndParams() {
        val plan = NewPlanAnalyticsEvent(120.5)
        assertEquals("new_plan", plan.getToken())
        assertEquals(120.5, plan.getExtras()!!.getDouble("value"), 0.0)
        assertEquals("AUD", plan.getExtras()!!.getString("currency"))
        val preapproval = PreapprovalPlanEvent(50.0)
        assertEquals("preapproval", preapproval.getEventName())
        assertEquals("plan", preapproval.getParams()!!.getString("entry_point"))
        assertEquals("success", preapproval.getParams()!!.getString("result"))
        assertEquals("password_reset", CustomEvent(1).getToken())
        assertEquals("onboarding_verified_mobile", CustomEvent(0).getToken())
        assertNull(CustomEvent(1).getExtras())
        assertEquals("browse_category", NamedParamsEvent("Fashion", 0).getEventName())
        assertEquals("Fashion", NamedParamsEvent("Fashion", 0).getParams()!!.getString("category_name"))
        assertEquals("view_payment", NamedParamsEvent("PAID", 1).getEventName())
        assertEquals("PAID", NamedParamsEvent("PAID", 1).getParams()!!.getString("payment_status"))
        assertEquals("sign_up", SignUpFlowEvent(1).getToken())
        assertEquals("standalone_id_check", SignUpFlowEvent(2).getToken())
        assertEquals("onboarding_verified_email", OnboardingCompleteEvent(1).getToken())
        assertEquals("Onboarding 2", ScreenInfo(3).getHintText())
        assertEquals("ExplainerFragment", ScreenInfo(3).getLabelText())
        assertEquals("early_plan_payment", AnalyticsEventType.EARLY_PLAN_PAYMENT.getEventName())
    }

    @Test
    fun compositeTrackerFansOutToEveryTarget() {
        val calls = mutableListOf<String>()
        val braze = Proxy.newProxyInstance(IBraze::class.java.classLoader, arrayOf(IBraze::class.java)) { _, method, args ->
            calls += "braze.${method.name}:${args?.firstOrNull()}"
            null
        } as IBraze
        val recorder = object : AccountTrackingTarget {
            override fun identify(accountDetails: AccountDetails) { calls += "identify:${accountDetails.userId}" }
            override fun reset() { calls += "reset" }
        }
        val tracker = CompositeAccountTracker().apply {
            addTarget(BrazeTarget(braze))
            addTarget(recorder)
        }
        tracker.identify(
            AccountDetails("a@b.au", null, null, 42L, 1L, "ext-42", AccountAccessStatus.ACTIVE,
                true, true, true, true, true, true, false, true, null)
        )
        tracker.reset()
        assertEquals(listOf("braze.changeUser:ext-42", "identify:42", "reset"), calls)
    }
}
