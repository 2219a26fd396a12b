package com.evnoto.openpay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.LoginGateway
import app.di3.FragmentTabAdapter
import app.account.PlanSubmitter
import app.account3.DeviceInfoRequest
import app.lodging.CustomerCard
import app.config2.Region
import eventbus.EventBus
import eventbus.PaymentEvent
import app.payment2.PaymentStatus
import app.network.api.AccountApi
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import com.evnoto.openpay.presentation.profile.CardsActivity
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.presentation.payments.CanceledPaymentDetailsActivity
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity
import com.evnoto.openpay.presentation.payments.RefundedPaymentDetailsActivity
import com.evnoto.openpay.presentation.payments.SuccessfulPaymentActivity
import com.stripe.android.Stripe
import com.stripe.android.view.PaymentAuthWebViewActivity
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.evnoto.openpay.server.OpenpayServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Plans and Payments tabs of the main screen and the screens they open (C1-C3, D1-D3), from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlansAndPaymentsJourneyTest {
    private val server = OpenpayServer().start()
    private val koin = GlobalContext.get()

    @After
    fun tearDown() = server.stop()

    private fun logIn(email: String): OpenpayServer.Account {
        koin.get<AccountApi>().register(email, "Secret123", "CA", true).blockingGet()
        koin.get<LoginGateway>().login(email, "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        return server.accounts.getValue(email).also {
            it.creditLimit = 5000.0
            it.cards.put(JSONObject().put("customerCardID", 1).put("last4Digits", "4242"))
        }
    }

    /** A plan for an order of [amount] from [retailer]: a quarter paid as deposit, three fortnightly instalments. */
    private fun plan(email: String, orderId: Long, retailer: String, amount: Double, cardId: Long = 1) {
        server.orders[orderId] = OpenpayServer.Order(retailer, amount, email)
        koin.get<PlanSubmitter>().submitPlan(orderId, SubmitPlanRequest(cardId, orderId * 10, null, amount, amount / 4, 0.0,
            "2030-01-01T00:00:00.000Z", true, null, null)).blockingGet()
    }

    /** The app from its launcher, signed in with onboarding done: the main screen, on the tab of the menu item [tabId]. */
    private fun mainScreenTab(tabId: Int): AppCompatActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        val screen = Journey().also { it.settle() }.screen
        assertEquals(BottomNavigationActivity::class.java, screen.javaClass)
        screen.findViewById<View>(tabId).performClick()
        settle()
        return screen as AppCompatActivity
    }

    private fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(30)
    }

    /** The view of the tab's [tab]th page, once shown. */
    private fun page(activity: AppCompatActivity, tab: Int): View {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = tab
        settle()
        return (pager.adapter as FragmentTabAdapter).fragments[tab].requireView()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun items(list: RecyclerView): List<Any?> = (list.adapter as PagedListAdapter<*, *>).currentList.orEmpty()

    @Test
    fun thePlansTabListsActivePlansAndCompletedOnesApart() {
        val account = logIn("pat@example.com")
        plan("pat@example.com", 9, "Acme Outdoors", 120.0)
        plan("pat@example.com", 8, "Bright Books", 80.0)
        account.plans.put(JSONObject().put("planID", 1).put("planStatusID", 2).put("amount", 50.0).put("purchasePrice", 50.0)
            .put("retailerName", "Corner Cafe").put("totalOutstanding", 0.0).put("planReceivedOnUTC", "2025-01-01T00:00:00Z"))

        val activity = mainScreenTab(R.id.bottom_navigation_plans)
        val active = page(activity, 0).findViewById<RecyclerView>(R.id.listView)
        assertEquals(listOf("Bright Books", "Acme Outdoors"), items(active).map { (it as app.lodging.Plan).retailerName })
        assertEquals(true, texts(active).contains("Acme Outdoors"))
        val completed = page(activity, 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Corner Cafe"), items(completed).map { (it as app.lodging.Plan).retailerName })
        assertEquals(View.GONE, page(activity, 1).findViewById<View>(R.id.emptyScreenContainer).visibility)

        // a plan paid off elsewhere (the payment's event): the lists load again
        account.plans.getJSONObject(0).put("planStatusID", 2)
        koin.get<EventBus>().sendEvent(PaymentEvent)
        settle()
        assertEquals(listOf("Bright Books"), items(active).map { (it as app.lodging.Plan).retailerName })
    }

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Taps the list's [position]th row, as laid out on a phone screen. */
    private fun tap(list: RecyclerView, position: Int) = laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun aPlanOpensWithItsScheduleAndMovesToAnotherCard() {
        val account = logIn("pat@example.com")
        account.cards.put(JSONObject().put("customerCardID", 2).put("last4Digits", "5151").put("cardTypeID", 327002))
        plan("pat@example.com", 9, "Acme Outdoors", 120.0)
        account.payments.getJSONObject(3).put("planTransStatusID", 2).put("paidDate", "2029-12-01T00:00:00Z")  // the last paid early
        val tab = mainScreenTab(R.id.bottom_navigation_plans)
        tap(page(tab, 0).findViewById(R.id.listView), 0)

        val details = Robolectric.buildActivity(PlanDetailsActivity::class.java, shadowOf(tab).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals("Acme Outdoors", details.binding.layoutPlanSummary.textRetailerName.text.toString())
        assertEquals("$90.00 left of $120.00", details.binding.layoutPlanSummary.textPayProgress.text.toString())
        assertEquals("4242", details.binding.layoutCardInfo.subtitleView.text.toString())
        // the schedule: the deposit paid today, then the three instalments
        val schedule = laidOut(details.findViewById(R.id.recyclerView))
        assertEquals(listOf("D", "1", "2", "3"), (0 until schedule.childCount).map { schedule.getChildAt(it).findViewById<TextView>(R.id.textViewPaymentSchedule).text.toString() })
        assertTrue(texts(laidOut(details.findViewById(R.id.recyclerView))).contains("Due Jan 01 2030"))
        assertEquals("Jan 29 2030", details.binding.textLatestPaymentDate.text.toString())   // its end date, though paid early

        // another card picked on the cards screen (the customer's cards, then the add row): the plan is charged to it
        details.findViewById<View>(R.id.selectPaymentType).performClick()
        val pick = shadowOf(details).nextStartedActivityForResult
        val cards = Robolectric.buildActivity(CardsActivity::class.java, pick.intent).setup().get()
        settle()
        val list = cards.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        BuildConfig.APP_REGION = Region.US   // the US cards screen lists them too
        assertEquals(3, Robolectric.buildActivity(CardsActivity::class.java, pick.intent).setup().get().also { settle() }
            .findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        BuildConfig.APP_REGION = Region.AU
        tap(list, 1)
        assertEquals(true, texts(list).contains("Visa ending in 5151"))
        assertEquals(Activity.RESULT_OK, shadowOf(cards).resultCode)
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(cards).resultIntent)
        settle()
        assertEquals(2L, account.plans.getJSONObject(0).getLong("customerCardId"))
        assertEquals("5151", details.binding.layoutCardInfo.subtitleView.text.toString())
    }

    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun anInstalmentIsPaidNowFromThePaymentsTabAndA3DSecureOneOnlyOnceTheBankConfirmsIt() {
        val account = logIn("pat@example.com")
        account.cards.put(JSONObject().put("customerCardID", 2).put("last4Digits", "3155"))
        plan("pat@example.com", 9, "Acme Outdoors", 120.0)
        plan("pat@example.com", 8, "Bright Books", 80.0)
        val acme = account.plans.getJSONObject(0)
        val books = account.plans.getJSONObject(1).put("customerCardId", 2)      // moved to a card that asks for 3-D Secure

        fun open(retailer: String): AppCompatActivity {
            val tab = mainScreenTab(R.id.bottom_navigation_payments)
            val list = page(tab, 0).findViewById<RecyclerView>(R.id.recyclerView)
            tap(list, items(list).indexOfFirst { (it as? app.lodging.Payment)?.retailerName == retailer })
            val details = Robolectric.buildActivity(PaymentDetailsActivity::class.java, shadowOf(tab).nextStartedActivityForResult.intent)
                .setup().get()
            settle()
            assertEquals("Autopay on", details.findViewById<TextView>(R.id.textPaymentMode).text.toString())   // the plan's autopay
            details.findViewById<View>(R.id.payEarlyButton).findViewById<View>(R.id.button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle()
            return details
        }

        // paid at once: what is owed drops, the instalment moves to the past payments, the success screen follows
        val paid = open("Acme Outdoors")
        assertEquals(60.0, acme.getDouble("outstanding"), 0.0)
        assertEquals(true, SuccessfulPaymentActivity::class.java.name in started(paid))
        assertEquals(2, (0 until account.payments.length()).map { account.payments.getJSONObject(it) }.count { it.getLong("planID") == acme.getLong("planId") && !it.isNull("paidDate") })

        // a card that asks for 3-D Secure: the bank's challenge is shown; not completed, nothing is paid
        val secure = open("Bright Books")
        val challenge = shadowOf(secure).nextStartedActivityForResult
        assertEquals(PaymentAuthWebViewActivity::class.java.name, challenge.intent.component!!.className)
        shadowOf(secure).receiveResult(challenge.intent, Activity.RESULT_OK, challenge.intent)
        settle()
        assertEquals(60.0, books.getDouble("outstanding"), 0.0)
        assertEquals(false, SuccessfulPaymentActivity::class.java.name in started(secure))

        // completed: the payment is captured
        val again = open("Bright Books")
        val retry = shadowOf(again).nextStartedActivityForResult
        Stripe.completeAuthentication(retry.intent.getStringExtra(Stripe.EXTRA_CLIENT_SECRET)!!)
        shadowOf(again).receiveResult(retry.intent, Activity.RESULT_OK, retry.intent)
        settle()
        assertEquals(40.0, books.getDouble("outstanding"), 0.0)
        assertEquals(true, SuccessfulPaymentActivity::class.java.name in started(again))
    }

    @Test
    fun aCustomerWithoutPlansSeesTheEmptyList() {
        logIn("nil@example.com")
        val activity = mainScreenTab(R.id.bottom_navigation_plans)
        val active = page(activity, 0)
        assertEquals(View.VISIBLE, active.findViewById<View>(R.id.emptyScreenContainer).visibility)
        assertEquals(View.GONE, active.findViewById<View>(R.id.listView).visibility)
    }

    @Test
    fun thePaymentsTabListsTheInstalmentsDueAndPagesThePastOnesToTheLast() {
        val account = logIn("pat@example.com")
        plan("pat@example.com", 9, "Acme Outdoors", 120.0)
        // twelve instalments paid on an older plan: more than a page of ten
        for (n in 1..12) account.payments.put(JSONObject().put("planID", 1).put("planTransID", 100 + n).put("planTransStatusID", 2)
            .put("amount", 10.0).put("retailerName", "Corner Cafe").put("sequenceTrans", n).put("totalTrans", 12)
            .put("dueDate", "2025-%02d-01T00:00:00Z".format(n)).put("paidDate", "2025-%02d-01T00:00:00Z".format(n))
            .put("epochPaidDate", 1735689600L + n * 2_600_000L))
        // and one cancelled (the card was declined) and one refunded: past payments too
        for ((id, status) in listOf(113L to 4, 114L to 5)) account.payments.put(JSONObject().put("planID", 1).put("planTransID", id)
            .put("planTransStatusID", status).put("amount", 10.0).put("retailerName", "Corner Cafe").put("dueDate", "2024-12-01T00:00:00Z"))

        val activity = mainScreenTab(R.id.bottom_navigation_payments)
        val upcoming = page(activity, 0).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(upcoming.isShown)                             // the tabs show once their lists have loaded
        // the month headers and the plan's three instalments
        assertEquals(listOf(2, 3, 4), items(upcoming).filterIsInstance<app.lodging.Payment>().map { it.sequenceTrans })   // the soonest first
        assertEquals(listOf("Acme Outdoors"), items(upcoming).filterIsInstance<app.lodging.Payment>().map { it.retailerName }.distinct())

        val past = page(activity, 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, items(past).filterIsInstance<app.lodging.Payment>().size)
        // scrolled to the end: the last page's two, and nothing after them
        (past.adapter as PagedListAdapter<*, *>).currentList!!.loadAround(items(past).size - 1)
        settle()
        (past.adapter as PagedListAdapter<*, *>).currentList!!.loadAround(items(past).size - 1)
        settle()
        (past.adapter as PagedListAdapter<*, *>).currentList!!.loadAround(items(past).size - 1)
        settle()
        // and the new plan's deposit, paid today
        assertEquals((101L..114L).toSet() + account.payments.getJSONObject(0).getLong("planTransID"),
            items(past).filterIsInstance<app.lodging.Payment>().map { it.planTransId }.toSet())
        assertEquals(15, items(past).filterIsInstance<app.lodging.Payment>().size)
        assertEquals(listOf(PaymentStatus.CANCELLED, PaymentStatus.REFUNDED),
            items(past).filterIsInstance<app.lodging.Payment>().map { PaymentStatus.fromPayment(it) }.filter { it != PaymentStatus.PAID })
    }

    @Test
    fun aCancelledAndARefundedPaymentOpenTheirOwnScreensFromThePastPayments() {
        val account = logIn("pat@example.com")
        plan("pat@example.com", 9, "Acme Outdoors", 120.0)
        // the plan's first instalment (after the deposit) was declined (cancelled), its second refunded
        val (_, first, second) = (0 until account.payments.length()).map { account.payments.getJSONObject(it) }.sortedBy { it.getInt("sequenceTrans") }
        first.put("planTransStatusID", 4).put("fees", 5.0)
        second.put("planTransStatusID", 5)

        fun open(status: Int): Activity {
            val tab = mainScreenTab(R.id.bottom_navigation_payments)
            val list = page(tab, 1).findViewById<RecyclerView>(R.id.recyclerView)
            tap(list, items(list).indexOfFirst { (it as? app.lodging.Payment)?.planTransStatusId == status })
            val intent = shadowOf(tab).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { settle() }
        }

        val cancelled = open(4) as CanceledPaymentDetailsActivity
        val shown = texts(cancelled.findViewById(android.R.id.content))
        assertEquals(true, "-$%.2f".format(first.getDouble("amount")) in shown)
        assertEquals(true, "Plan ID ${first.getLong("planID")}" in shown)
        // the declined payment's fee is listed
        assertEquals(1, cancelled.findViewById<RecyclerView>(R.id.feesRecyclerView).adapter!!.itemCount)

        val refunded = open(5) as RefundedPaymentDetailsActivity
        val refundedTexts = texts(refunded.findViewById(android.R.id.content))
        assertEquals(true, "$%.2f refunded".format(second.getDouble("amount")) in refundedTexts)
        assertEquals(true, refundedTexts.any { it.endsWith("ending in 4242") })
    }
}
