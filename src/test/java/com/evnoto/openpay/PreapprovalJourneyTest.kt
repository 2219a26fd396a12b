package com.evnoto.openpay

import analytics2.TokenStorage
import android.view.View
import android.widget.TextView
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import app.account3.AdverseActionNotice
import app.account3.CreditCheckApplicationResult
import com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity
import creditcheck.Outcome
import java.time.OffsetDateTime
import app.config2.Region
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.preapproval.PreapprovalActivity
import com.evnoto.openpay.presentation.preapproval.PreapprovalInfoActivity
import preapproval.BrandListAdapter
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton
import org.robolectric.Robolectric
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Pre-approval (G1): from the profile hub's "Apply for pre-approval" through its steps to the server's decision. */
@RunWith(RobolectricTestRunner::class)
class PreapprovalJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    /** An onboarded customer (current and previous address, a card) with [limit] to spend, at the merchant search. */
    private fun merchantSearch(limit: Double): Journey {
        val journey = preapproval(limit)
        journey.tap("button") // the intro's "Get started": the addresses are read
        journey.settleUntil { runCatching { journey.view("text_view_previous_address") }.isSuccess }
        assertEquals("9 Old Rd \nPerth, WA, 6000", (journey.view("text_view_previous_address") as TextView).text.toString())
        journey.tap("button_primary_action") // they are up to date
        journey.tap("edit_text_search") // the merchant step opens the search
        return journey
    }

    /** The customer signed in, the app started from its launcher, "Apply for pre-approval" tapped on the profile hub. */
    private fun preapproval(limit: Double, status: Int = 1): Journey {
        val journey = home(limit, status).also { it.tap("layout_profile"); it.tap("buttonApplyForPreApproval") }
        assertEquals(PreapprovalActivity::class.java.name, journey.screen.javaClass.name)
        return journey
    }

    /** An onboarded customer with [limit] to spend signed in, the app started from its launcher: the home. */
    private fun home(limit: Double, status: Int = 1): Journey {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
            statusId = status
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
            addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Sydney").put("state", "NSW")
                .put("postcode", "2000").put("isVerified", true).put("addressType", 350001))
            addresses.put(JSONObject().put("addressLine1", "9 Old Rd").put("suburbOrCity", "Perth").put("state", "WA")
                .put("postcode", "6000").put("isVerified", true).put("addressType", 350002))
            cards.put(JSONObject().put("customerCardID", 5001))
            identityCheckStatus = OpenpayServer.CHECK_PASSED
            creditLimit = limit
        }
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        return Journey().also { it.settle() }
    }

    /** Types [keyword] into the merchant search and lets the debounced search answer. */
    private fun search(journey: Journey, keyword: String): RecyclerView {
        journey.type("edit_text_search", keyword)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val list = journey.view("brand_list") as RecyclerView
        journey.settleUntil { list.adapter!!.itemCount > 0 || journey.view("empty").visibility == View.VISIBLE }
        return list
    }

    /** Picks the first merchant found for "acme", asks for [amount] and confirms; the Confirm screen shows it as [shown]. */
    private fun apply(journey: Journey, amount: String, shown: String? = null) {
        val list = search(journey, "acme")
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        journey.settleUntil { runCatching { journey.view("continue_button") }.isSuccess }
        assertEquals("The amount you plan to spend at Acme Outdoors", (journey.view("description") as TextView).text.toString())
        journey.type("text_input_layout_amount", amount)
        journey.tap("continue_button")
        assertEquals("Acme Outdoors", (journey.view("text_view_merchant_name") as TextView).text.toString())
        shown?.let { assertEquals(it, (journey.view("text_view_pre_approval_amount") as TextView).text.toString()) }
        journey.tap("button") // confirm: User/ApplyForCreditCheck
        journey.settleUntil { journey.started != null || runCatching { journey.view("text_view_title") as TextView }.getOrNull()?.text?.startsWith("You are") == true }
    }

    @Test
    fun profileHubApplyForPreapprovalWithinTheLimitIsApprovedInFull() {
        val journey = merchantSearch(limit = 1000.0)
        apply(journey, "500")
        assertEquals("You are pre-approved for $500.00", (journey.view("text_view_title") as TextView).text.toString())
        journey.tap("button_primary_action") // Done: the pre-approval ends
        assertTrue(journey.screen.isFinishing)
    }

    @Test
    fun anAmountOverWhatIsLeftIsPartlyApprovedOnTheResultScreens() {
        val journey = merchantSearch(limit = 300.0)
        val flow = journey.screen
        apply(journey, "500")
        assertTrue(flow.isFinishing) // the result screens end the pre-approval: their Done returns to where it started
        val started = journey.started!!
        assertEquals("com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity", started.component?.className)
        val result = started.getParcelableExtra<CreditCheckApplicationResult>("arg_credit_check_result")!!
        assertEquals(VerificationResult.PARTIAL, result.approvalType)
        assertEquals(BigDecimal("300.0"), result.approvedCredit)
        assertEquals("You are pre-approved for $300.00", (journey.view("text_view_title") as TextView).text.toString())
    }

    /** A UK customer's phone (English, United Kingdom): the amounts read in pounds. */
    @Test
    @Config(qualifiers = "en-rGB")
    fun inTheUkTheAmountsReadInPounds() {
        BuildConfig.APP_REGION = Region.UK
        val journey = merchantSearch(limit = 200.0)
        apply(journey, "250.50", shown = "£250.50")
        assertEquals("You are pre-approved for £200.00", (journey.view("text_view_title") as TextView).text.toString())
    }

    @Test
    fun withNothingLeftTheApplicationIsDeclined() {
        val journey = merchantSearch(limit = 0.0)
        apply(journey, "500")
        assertEquals("We could not pre-approve you this time", (journey.view("text_view_title") as TextView).text.toString())
        assertEquals(View.GONE, journey.view("button_view_notice").visibility) // no adverse-action notice outside the US
    }

    /** A US decline (the profile hub offers no pre-approval there; the in-store check declines the same way) reads its notice. */
    @Test
    fun aUsDeclineShowsTheAdverseActionNotice() {
        BuildConfig.APP_REGION = Region.US
        val notice = AdverseActionNotice(listOf("Spending limit reached", "Payments overdue"), 580, OffsetDateTime.parse("2026-03-01T12:00:00Z"))
        val result = CreditCheckApplicationResult(VerificationResult.REJECTED_LOW_SCORE, null, notice, Outcome.UNKNOWN, null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), NewPreapprovalActivity::class.java).putExtra("arg_credit_check_result", result)
        val journey = Journey(Robolectric.buildActivity(NewPreapprovalActivity::class.java, intent).setup().get())
        journey.tap("button_view_notice")
        val text = (journey.view("message_text") as TextView).text.toString()
        assertTrue(text, text.startsWith("Your credit score: 580 (dated Mar 01 2026, "))
        assertTrue(text, text.endsWith("-- Spending limit reached \n\n-- Payments overdue \n\n"))
    }

    /** With no previous address on file, one picked from its search is saved and the merchant step follows; back returns to the search. */
    @Test
    fun aPreviousAddressPickedFromItsSearchGoesOnToTheMerchant() {
        val journey = preapproval(limit = 1000.0)
        server.accounts.getValue("ann@example.com").addresses.remove(1)
        journey.tap("button")
        journey.settleUntil { runCatching { journey.view("button_primary_action") }.isSuccess }
        journey.tap("button_primary_action") // Continue: the previous address search
        journey.type("editTextAddress", "Collins")
        repeat(3) { Thread.sleep(300); journey.settle() }
        val field = journey.view("editTextAddress") as AutoCompleteTextView
        field.onItemClickListener.onItemClick(ListView(journey.screen).apply { adapter = field.adapter }, null, 0, 0)
        journey.settle()
        assertEquals("5 Collins St", server.accounts.getValue("ann@example.com").addresses.getJSONObject(1).getString("addressLine1"))
        journey.view("edit_text_search") // the merchant step
        journey.screen.onBackPressed()
        journey.settle()
        journey.view("editTextAddress")
    }

    /** Each merchant found is listed once: the page after a short one, the last, is past the end. */
    @Test
    fun eachMerchantFoundIsListedOnce() {
        val list = search(merchantSearch(limit = 1000.0), "o")
        repeat(3) { list.measure(0, 0); list.layout(0, 0, 1000, 1000); ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertEquals(listOf("Acme Outdoors", "Bright Books", "Corner Cafe"), (list.adapter as BrandListAdapter).currentList!!.map { it.name })
    }

    /** The home loads again on start with the account read anew: hardship set meanwhile shows its notice, no Increase limit. */
    @Test
    fun aHardshipSetWhileSignedInReachesTheHomeOnItsNextStart() {
        val journey = home(limit = 1000.0)
        journey.view("button_increase_limit") // offered
        server.accounts.getValue("ann@example.com").statusId = 3008 // HARDSHIP_STAGE_1
        journey.screen = Robolectric.buildActivity(journey.screen.javaClass, journey.screen.intent).setup().get()
        journey.settle()
        assertTrue(runCatching { journey.view("button_increase_limit") }.isFailure)
        assertEquals("Your account is on hold", (journey.view("text_view_title") as TextView).text.toString())
    }

    @Test
    fun aSearchWithNoMatchingMerchantSaysSo() {
        val journey = merchantSearch(limit = 1000.0)
        val list = search(journey, "zzz")
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, journey.view("empty").visibility)
    }

    @Test
    fun aCustomerInHardshipIsToldWhyInsteadOfApplying() {
        val journey = preapproval(limit = 1000.0, status = 3008) // HARDSHIP_STAGE_1
        assertEquals("Your account cannot apply for a pre-approval right now.", (journey.view("tv_preapproval_hardship_message") as TextView).text.toString())
        assertTrue(journey.view("flowIndicator").visibility != View.VISIBLE)
        journey.view("button").performClick()
        assertTrue(journey.screen.isFinishing)
    }

    @Test
    fun theInfoScreenClosesFromItsToolbar() {
        val info = Robolectric.buildActivity(PreapprovalInfoActivity::class.java).setup().get()
        val toolbar = info.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(info.isFinishing)
    }
}
