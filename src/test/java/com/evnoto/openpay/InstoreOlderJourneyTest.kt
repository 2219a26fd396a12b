package com.evnoto.openpay

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config2.Region
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity
import com.evnoto.openpay.presentation.instore.SuccessPlanCreationActivity
import com.evnoto.openpay.presentation.instore.ScanBarcodeActivity
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity
import com.evnoto.openpay.presentation.instore.SuccessfulBalanceIncreasedActivity
import com.evnoto.openpay.presentation.widget.ProgressButton
import com.evnoto.openpay.presentation.instore.ScanQrCodeActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.stripe.android.Stripe
import com.stripe.android.view.PaymentAuthWebViewActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.lodging.RetailerPlan
import app.lodging.RetailerPlanPeriod
import app.payment2.PaymentInterval
import app.plan.PlanTypeFragment
import app.plan.PlanTypeViewModel
import app.plan.PlanSetupViewModel
import errors.AddressDetailsState
import com.evnoto.openpay.presentation.instore.SelectPlanTypeActivity
import com.google.android.material.tabs.TabLayout
import java.util.Calendar

/**
 * The older home's in-store tab (H1, flag isBottomNavigationEnabled off): the customer shows their code, the merchant's
 * device lodges an order for it, and "Continue" reads the lodged plan and goes on to its summary or the credit screens.
 */
@RunWith(RobolectricTestRunner::class)
class InstoreOlderJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", null)
    }

    /** An onboarded customer (id 1001, 1,000 to spend) signed in; the older home opened on its in-store tab. */
    private fun instoreTab(region: Region = Region.AU): Journey {
        BuildConfig.APP_REGION = region
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
            addresses.put(JSONObject().put("addressLine1", "1 Main St").put("postcode", "2000"))
            cards.put(JSONObject().put("customerCardID", 5001).put("isDefault", true).put("last4Digits", "4242").put("cardTypeID", 1)
                .put("epochExpiryDate", 4102444800L))
            identityCheckStatus = OpenpayServer.CHECK_PASSED
            creditLimit = 1000.0
        }
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        GlobalContext.get().get<PreferencesHolder>().sharedPreferences.edit().putInt("appCustomerID", 1001).putString("userEmail", "ann@example.com").commit()
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        val journey = Journey().also { it.settleUntil { it.screen is HomeActivity } }
        journey.screen.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.in_store_fragment
        journey.settle()
        return journey
    }

    /** Taps "Continue" (the progress button's inner button) and lets the calls answer. */
    private fun proceed(journey: Journey) {
        val screen = journey.screen
        journey.started = null
        progressButton(journey.screen.window.decorView)!!.findViewById<View>(R.id.button).performClick()
        journey.settleUntil { journey.started != null || screen.isFinishing }
    }

    @Test
    fun theQrCodeShownInStoreLeadsToTheLodgedPlansSummary() {
        val journey = instoreTab()
        journey.tap("button_show_qr_code")
        assertTrue(journey.screen is ScanQrCodeActivity)
        assertEquals("Ann", journey.screen.intent.getStringExtra("firstName"))
        assertEquals("1001", journey.screen.intent.getStringExtra("appCustomerId"))
        assertTrue(((journey.view("qrCodeImage") as ImageView).drawable as BitmapDrawable).bitmap.width >= 400)

        val orderId = server.lodge("1001", "Acme Outdoors", 120.0)
        proceed(journey)
        val summary = journey.started!!
        assertEquals("com.evnoto.openpay.presentation.instore.PlanSummaryActivity", summary.component!!.className)
        assertEquals(orderId, summary.getParcelableExtra<LodgedAppPlansResponse>("lodged")!!.lodgedPlan!!.retailerAppPlanId)
        val periods = summary.getParcelableExtra<RetailerPlanTiersResponse>("retailer")!!.retailerPlans!!.single().retailerPlanPeriods!!
        assertEquals(listOf(orderId * 10, orderId * 10 + 1, orderId * 10 + 2), periods.map { it.retailerPlanPeriodID })
    }

    /** Taps the screen's progress button (its inner button). */
    private fun submit(journey: Journey) {
        progressButton(journey.screen.window.decorView)!!.findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    private fun progressButton(view: View): ProgressButton? = when (view) {
        is ProgressButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { progressButton(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Confirms the dialog on screen with its positive button and lets the calls answer. */
    private fun confirm(journey: Journey, done: () -> Boolean) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        journey.settleUntil(done)
    }

    @Test
    fun aPlanAboveTheLimitShownByBarcodeRaisesTheLimitOnTheBalanceIncrease() {
        val journey = instoreTab()
        journey.tap("button_show_barcode")
        assertTrue(journey.screen is ScanBarcodeActivity)
        server.lodge("1001", "Acme Outdoors", 1500.0)
        proceed(journey)
        val balance = journey.screen as ApplyForBalanceActivity
        assertEquals(1500.0, balance.intent.getParcelableExtra<LodgedAppPlansResponse>("lodged_legacy")!!.lodgedPlan!!.purchasePrice!!, 0.0)
        val card = texts(journey.view("balanceInfoCard"))
        assertEquals(listOf("$1000.00", "$0.00", "$1000.00", "$1500.00", "$500.00"), card.filter { it.startsWith("$") })

        submit(journey)
        confirm(journey) { journey.screen is SuccessfulBalanceIncreasedActivity }
        assertTrue(journey.screen is SuccessfulBalanceIncreasedActivity)
        assertEquals(1500.0, server.accounts["ann@example.com"]!!.creditLimit, 0.0)
        assertEquals(1500, journey.screen.intent.getParcelableExtra<RetailerPlanTiersResponse>("retailer")!!.retailerPlans!!.single().netPurchasePrice!!.toInt())
    }

    @Test
    fun aPlanLookupThatFailsStaysOnTheBarcodeScreenSoContinueCanTryAgain() {
        val journey = instoreTab()
        journey.tap("button_show_barcode")
        server.lodge("1001", "Acme Outdoors", 120.0)
        server.offline = true
        submit(journey)
        assertTrue(journey.screen is ScanBarcodeActivity)
        assertFalse(journey.screen.isFinishing)
        server.offline = false
        proceed(journey)
        assertEquals("com.evnoto.openpay.presentation.instore.PlanSummaryActivity", journey.started!!.component!!.className)
    }

    @Test
    fun aRefusedBalanceIncreaseShowsWhyAndKeepsTheLimit() {
        val journey = instoreTab()
        journey.tap("button_show_qr_code")
        server.lodge("1001", "Acme Outdoors", 3000.0)
        proceed(journey)
        assertTrue(journey.screen is ApplyForBalanceActivity)
        submit(journey)
        confirm(journey) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("We couldn") == true }
        assertEquals("We couldn't increase your limit this time.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(1000.0, server.accounts["ann@example.com"]!!.creditLimit, 0.0)
    }

    @Test
    fun inTheUkAPlanAboveTheLimitPassesTheSoftCreditCheckToItsSummary() {
        val journey = instoreTab(Region.UK)
        journey.tap("button_show_qr_code")
        val terms = journey.view("terms") as TextView                // the disclaimer's link opens the UK terms
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertTrue(shadowOf(journey.screen).nextStartedActivity.data.toString().contains("/uk/"))
        val orderId = server.lodge("1001", "Acme Outdoors", 1500.0)
        proceed(journey)
        assertTrue(journey.screen is SoftCreditCheckActivity)
        journey.started = null
        submit(journey)
        journey.settleUntil { journey.started != null }
        val summary = journey.started!!
        assertEquals("com.evnoto.openpay.presentation.instore.PlanSummaryActivity", summary.component!!.className)
        assertEquals(orderId, summary.getParcelableExtra<LodgedAppPlansResponse>("lodged")!!.lodgedPlan!!.retailerAppPlanId)
        assertEquals(1500.0, server.accounts["ann@example.com"]!!.creditLimit, 0.0)
    }

    /** The summary of the order lodged for the QR code shown (H1 -> H2). */
    private fun planSummary(journey: Journey, price: Double): Long {
        journey.tap("button_show_qr_code")
        val orderId = server.lodge("1001", "Acme Outdoors", price)
        proceed(journey)
        journey.settleUntil { journey.screen is PlanSummaryActivity && texts(journey.screen.window.decorView).any { it.startsWith("4 payments") } }
        return orderId
    }

    @Test
    fun theLodgedPlanConfirmedOnItsSummaryIsMadeWithTheDefaultCard() {
        val journey = instoreTab()
        val orderId = planSummary(journey, 120.0)
        val summary = texts(journey.screen.window.decorView)
        assertTrue(summary.toString(), summary.containsAll(listOf("Acme Outdoors", "$120.00", "4 payments of $24.00 weekly", "1 month plan")))
        assertTrue(summary.toString(), summary.any { it.endsWith("4242") })

        submit(journey)
        assertTrue(journey.screen is PlanSummaryActivity)
        confirm(journey) { journey.screen is SuccessPlanCreationActivity }
        val plan = server.accounts["ann@example.com"]!!.plans.getJSONObject(0)
        assertEquals(orderId, plan.getLong("orderId"))
        assertEquals(5001L, plan.getLong("customerCardId"))
        assertEquals(24.0, plan.getDouble("deposit"), 0.0)
        val done = texts(journey.screen.window.decorView)
        assertTrue(done.toString(), done.containsAll(listOf("Congratulations Ann, your Acme Outdoors plan is set up!", plan.getLong("planId").toString(), "$120.00")))
        assertTrue(done.toString(), done.contains("A summary of your purchase has been sent to ann@example.com"))
    }

    @Test
    fun aPlanRefusedByTheServerShowsWhyAndStaysOnTheSummary() {
        val journey = instoreTab()
        val orderId = planSummary(journey, 120.0)
        // the limit lowered meanwhile: the server refuses the plan
        server.accounts["ann@example.com"]!!.creditLimit = 100.0
        submit(journey)
        confirm(journey) { journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertTrue(journey.screen is PlanSummaryActivity)
        assertEquals("A credit check is needed for this order",
            journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(0, server.accounts["ann@example.com"]!!.plans.length())
        assertTrue(orderId > 0)
    }

    /** Confirms the plan on its summary with the card ending [last4] as the default, until the summary starts another screen. */
    private fun confirmWithCard(journey: Journey, last4: String): PlanSummaryActivity {
        server.accounts["ann@example.com"]!!.cards.getJSONObject(0).put("last4Digits", last4)
        planSummary(journey, 120.0)
        val summary = journey.screen as PlanSummaryActivity
        while (shadowOf(summary).nextStartedActivityForResult != null) Unit // the screens started before (their list is the app's)
        progressButton(summary.window.decorView)!!.findViewById<View>(R.id.button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(100) {
            if (shadowOf(summary).peekNextStartedActivityForResult() != null || ShadowDialog.getLatestDialog()?.isShowing == true && it > 5) return summary
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return summary
    }

    @Test
    fun theDepositsThreeDSecureConfirmedWithTheBankIsCapturedAndThePlanMade() {
        val journey = instoreTab()
        val summary = confirmWithCard(journey, "3155")
        val challenge = shadowOf(summary).nextStartedActivityForResult
        shadowOf(summary).nextStartedActivity // the challenge answers through receiveResult, not as the next screen
        assertEquals(PaymentAuthWebViewActivity::class.java.name, challenge.intent.component!!.className)
        Stripe.completeAuthentication(challenge.intent.getStringExtra(Stripe.EXTRA_CLIENT_SECRET)!!)
        shadowOf(summary).receiveResult(challenge.intent, Activity.RESULT_OK, challenge.intent)
        journey.settleUntil { journey.screen is SuccessPlanCreationActivity }
        assertTrue(journey.screen is SuccessPlanCreationActivity)
        val plan = server.accounts["ann@example.com"]!!.plans.getJSONObject(0)
        assertEquals(24.0, plan.getJSONArray("transactions").getJSONObject(0).getDouble("amount"), 0.0)
    }

    @Test
    fun theDepositsThreeDSecureNotCompletedLeavesTheDepositUnpaid() {
        val journey = instoreTab()
        val summary = confirmWithCard(journey, "3155")
        val challenge = shadowOf(summary).nextStartedActivityForResult
        shadowOf(summary).nextStartedActivity // the challenge answers through receiveResult, not as the next screen
        shadowOf(summary).receiveResult(challenge.intent, Activity.RESULT_OK, challenge.intent)
        journey.settle()
        assertTrue(journey.screen is PlanSummaryActivity)
        // the failure the summary shows (its snackbar: read from the state, as Material's one SnackbarManager a process may
        // still hold a snackbar of an earlier test's screen, which Robolectric never closes, and queue this one behind it)
        assertEquals("The card's 3-D Secure authentication was not completed",
            ((summary.viewModel.submitState.value as PlanSetupViewModel.SubmitState.Failed).error as AddressDetailsState.ApiResultError).message)
        assertEquals(0, server.accounts["ann@example.com"]!!.plans.getJSONObject(0).getJSONArray("transactions").length())
    }

    @Test
    fun aPaymentTheFraudCheckDeclinesShowsItsDialog() {
        val journey = instoreTab()
        val summary = confirmWithCard(journey, "0002")
        journey.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "We couldn't take this payment. Please contact us." }
        assertEquals("Payment declined", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(journey.screen === summary)
        assertEquals(0, server.accounts["ann@example.com"]!!.plans.length())
    }

    @Test
    fun aPlanPeriodPickedOnThePlanTypeScreenIsThePlanMade() {
        val journey = instoreTab()
        val orderId = planSummary(journey, 120.0)
        val summary = journey.screen as PlanSummaryActivity
        journey.tap("selectPlanType")
        val types = journey.screen as SelectPlanTypeActivity
        val tabs = types.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("weekly", "fortnightly", "monthly"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, types.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)

        // the monthly tab's plan of 3 instalments picked: its payments, the deposit and the 3, are listed and add up to the
        // price, and the summary's plan is that one
        tabs.getTabAt(2)!!.select()
        journey.settle()
        val monthly = types.supportFragmentManager.fragments.filterIsInstance<PlanTypeFragment>().single { it.intervalType == PaymentInterval.MONTHLY }
        val periods = monthly.requireView().findViewById<RecyclerView>(R.id.recyclerViewPlanTypes)
        assertEquals(1, periods.adapter!!.itemCount)
        periods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        journey.settle()
        val payments = types.findViewById<RecyclerView>(R.id.recyclerViewPayments)
        assertEquals(4, payments.adapter!!.itemCount)
        assertTrue(texts(payments.getChildAt(0)).toString(), (0 until payments.childCount).all { texts(payments.getChildAt(it)).contains("$30.00") })
        shadowOf(types).clickMenuItem(R.id.done)
        assertTrue(types.isFinishing)

        journey.screen = summary
        journey.settle()
        val texts = texts(summary.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("3 payments of $30.00 monthly", "3 month plan")))
        val finishes = texts.single { it.startsWith("Finishes ") }
        submit(journey)
        confirm(journey) { journey.screen is SuccessPlanCreationActivity }
        val account = server.accounts["ann@example.com"]!!
        val plan = account.plans.getJSONObject(0)
        assertEquals(orderId, plan.getLong("orderId"))
        assertEquals(30.0, plan.getDouble("deposit"), 0.0)
        // the monthly plan's three instalments after the deposit, a month apart, the last on the day the summary said it finishes
        val made = (0 until account.payments.length()).map { account.payments.getJSONObject(it) }.filter { it.getLong("planID") == plan.getLong("planId") }
        val due = made.map { java.time.LocalDate.parse(it.getString("dueDate").take(10)) }
        assertEquals(4, due.size)
        assertEquals(due[1].plusMonths(1), due[2])
        assertEquals("Finishes " + due[3].format(java.time.format.DateTimeFormatter.ofPattern("MMM dd yyyy", BuildConfig.LOCALE)), finishes)
        assertEquals(120.0, made.sumOf { it.getDouble("amount") }, 0.001)
    }

    @Test
    fun aPeriodOfAnotherIntervalMovesTheFirstPaymentToThatIntervalsEarliestDateAndIsTheOnlyDefault() {
        fun period(id: Long, interval: Int, default: Boolean) = RetailerPlanPeriod(null, null, null, null, null, null, null, null, 14, 1, interval,
            null, default, null, null, null, null, 10.0, 120.0, 30.0, 4, null, null, 1L, id, 120.0, 30.0, 0.0, 0.0)
        val plan = RetailerPlan(null, null, null, null, null, null, null, null, null, null, 120.0, null, null, null, null, null, 1L,
            listOf(period(10, 1, true), period(11, 1, false), period(12, 3, false)), null)
        val chosen = Calendar.getInstance().apply { add(Calendar.DATE, 10) }
        val firstPayment = MutableLiveData(chosen)
        val viewModel = PlanTypeViewModel(MutableLiveData(plan), firstPayment)
        viewModel.selectedPlan.observeForever { }

        // another weekly period: the date the customer chose stays
        viewModel.selectPlan(plan.retailerPlanPeriods!![1])
        assertEquals(11L, viewModel.selectedPlan.value!!.retailerPlanPeriodID)
        assertEquals(listOf(false, true, false), plan.retailerPlanPeriods!!.map { it.isDefaultPeriod })
        assertTrue(firstPayment.value === chosen)

        // a monthly period: the first payment a month on
        viewModel.selectPlan(plan.retailerPlanPeriods!![2])
        assertEquals(listOf(false, false, true), plan.retailerPlanPeriods!!.map { it.isDefaultPeriod })
        val monthOn = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        assertEquals(monthOn.get(Calendar.DAY_OF_YEAR), firstPayment.value!!.get(Calendar.DAY_OF_YEAR))
    }
}
