package com.evnoto.openpay

import analytics2.TokenStorage
import android.content.Intent
import app.account.PlanSource
import app.account3.CreditCheckApplicationResult
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.newinstore.creditcheck.InstoreCreditCheckActivity
import org.robolectric.Robolectric
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.view.ViewGroup
import android.widget.TextView
import app.account3.PendingPlan
import app.config2.Region
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import com.evnoto.openpay.server.OpenpayServer
import instore.ScanningDialog
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import onboarding.OnboardingIncompleteFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen's in-store tab (H4, US) and the credit check of a plan above the limit (H5): the customer shows the code, the merchant's device lodges an order for it, and
 * "Start plan" goes on with the lodged plan, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InstoreJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    /** A US customer of the server (id 1001) signed in on this device; the app started from its launcher, on the in-store tab. */
    private fun instoreTab(setUp: OpenpayServer.Account.() -> Unit): Journey {
        signIn(setUp)
        val journey = Journey().also { it.settleUntil { it.screen is BottomNavigationActivity } }
        assertEquals(BottomNavigationActivity::class.java, journey.screen.javaClass)
        journey.tap("bottom_navigation_instore")
        journey.started = null
        return journey
    }

    private fun signIn(setUp: OpenpayServer.Account.() -> Unit): OpenpayServer.Account {
        BuildConfig.APP_REGION = Region.US
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, "CA").apply(setUp)
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        return account
    }

    /** Details, address and identity done (a US customer has no card step); 500 to spend. */
    private val onboarded: OpenpayServer.Account.() -> Unit = {
        isEmailVerified = true
        mobileNumber = "0400000000"
        isMobileNumberVerified = true
        customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31T00:00:00").put("gender", "FEMALE")
        addresses.put(JSONObject().put("addressLine1", "1 Main St").put("postcode", "90001"))
        identityCheckStatus = OpenpayServer.CHECK_PASSED
        creditLimit = 500.0
    }

    private fun tabScreen(journey: Journey) = (journey.screen as BottomNavigationActivity).supportFragmentManager
        .findFragmentByTag("INSTORE")!!.childFragmentManager.fragments.single()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps "Start plan" (the progress button's inner button) and lets the calls answer. */
    private fun startPlan(journey: Journey, done: () -> Boolean = { journey.started != null }) {
        (tabScreen(journey) as InstoreStartPlanFragment).binding.progressButton.findViewById<View>(R.id.button).performClick()
        journey.settleUntil(done)
    }

    @Test
    fun theMerchantLodgesAnOrderForTheCodeShownAndStartPlanOpensItsSummary() {
        val journey = instoreTab(onboarded)
        val screen = tabScreen(journey) as InstoreStartPlanFragment
        val code = journey.view("text_view_account_code") as TextView
        assertEquals("100 1", code.text.toString())
        assertEquals("$500.00", (screen.binding.layoutSpendingLimit.textViewLimit).text.toString())

        journey.tap("button_show_code")
        assertTrue((ShadowDialog.getLatestDialog() as ScanningDialog).isShowing)

        // before the merchant lodges the order there is nothing to start
        startPlan(journey) { texts(journey.screen.window.decorView).any { it.startsWith("No order") } }
        assertEquals(null, journey.started)
        assertTrue(texts(journey.screen.window.decorView).contains("No order is waiting for you yet: ask the merchant to scan your code"))

        val orderId = server.lodge(code.text.toString(), "Acme Outdoors", 120.0)
        startPlan(journey)
        val summary = journey.started!!
        assertEquals("com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity", summary.component!!.className)
        assertEquals(orderId, summary.getLongExtra("arg_order_id", -1))
        assertEquals("Acme Outdoors", summary.getStringExtra("arg_retailer_name"))
        assertEquals(BigDecimal("120.0"), summary.getSerializableExtra("arg_purchase_price"))

        // a limit raised (or a plan made) shows once the tab's screen comes back
        server.accounts.getValue("ann@example.com").creditLimit = 650.0
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(screen.requireActivity()); callActivityOnStart(screen.requireActivity()) }
        journey.settle()
        assertEquals("$650.00", (screen.binding.layoutSpendingLimit.textViewLimit).text.toString())
    }

    @Test
    fun anOrderAboveTheLimitGoesToTheBalanceIncrease() {
        val journey = instoreTab(onboarded)
        val orderId = server.lodge("1001", "Acme Outdoors", 800.0)
        startPlan(journey)
        val balance = journey.started!!
        assertEquals("com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity", balance.component!!.className)
        val lodged = balance.getParcelableExtra<PendingPlan>("lodged")!!
        assertEquals(orderId, lodged.orderId)
        assertTrue(lodged.isCreditCheckRequired)
        assertEquals("Ann", balance.getStringExtra("firstName"))
    }

    @Test
    fun aCustomerNotYetOnboardedIsAskedToFinishOnboarding() {
        val journey = instoreTab { isEmailVerified = true; isMobileNumberVerified = true }
        assertTrue(tabScreen(journey) is OnboardingIncompleteFragment)
    }

    /** H5: the credit check of a lodged plan above the limit (nothing in the first commit opens it: it starts with the plan). */
    private fun creditCheck(price: Double): Journey {
        server.lodge("1001", "Acme Outdoors", price)
        val plan = GlobalContext.get().get<PlanSource>().getPendingPlan().blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), InstoreCreditCheckActivity::class.java).putExtra("pendingPlan", plan)
        val journey = Journey(Robolectric.buildActivity(InstoreCreditCheckActivity::class.java, intent).setup().get())
        journey.view("button_primary_action").findViewById<View>(R.id.button).performClick()
        journey.settleUntil { journey.started != null }
        return journey
    }

    @Test
    fun anApprovedCreditCheckRaisesTheLimitAndOpensThePlanSummary() {
        val account = signIn(onboarded)
        val summary = creditCheck(800.0).started!!
        assertEquals("com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity", summary.component!!.className)
        assertEquals(800.0, account.creditLimit, 0.0)
        assertTrue(account.consents.containsValue(true))
    }

    @Test
    fun aDeclinedCreditCheckShowsItsResult() {
        signIn(onboarded)
        val result = creditCheck(3000.0).started!!
        assertEquals("com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity", result.component!!.className)
        assertEquals(VerificationResult.REJECTED_LOW_SCORE,
            result.getParcelableExtra<CreditCheckApplicationResult>("arg_credit_check_result")!!.approvalType)
    }
}
