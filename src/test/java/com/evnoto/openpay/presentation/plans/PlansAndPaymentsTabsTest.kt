package com.evnoto.openpay.presentation.plans

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.LoginGateway
import app.di3.FragmentTabAdapter
import app.account.PlanSubmitter
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import com.evnoto.openpay.R
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.presentation.payments.PaymentsFragment
import com.evnoto.openpay.server.OpenpayServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Plans (C1) and Payments (D1) tabs, hosted as the main screen hosts them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlansAndPaymentsTabsTest {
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
    private fun plan(email: String, orderId: Long, retailer: String, amount: Double) {
        server.orders[orderId] = OpenpayServer.Order(retailer, amount, email)
        koin.get<PlanSubmitter>().submitPlan(orderId, SubmitPlanRequest(1, orderId * 10, null, amount, amount / 4, 0.0,
            "2030-01-01T00:00:00.000Z", true, null, null)).blockingGet()
    }

    private fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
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

        val activity = show(PlansFragment())
        val active = page(activity, 0).findViewById<RecyclerView>(R.id.listView)
        assertEquals(listOf("Bright Books", "Acme Outdoors"), items(active).map { (it as app.lodging.Plan).retailerName })
        assertEquals(true, texts(active).contains("Acme Outdoors"))
        val completed = page(activity, 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Corner Cafe"), items(completed).map { (it as app.lodging.Plan).retailerName })
        assertEquals(View.GONE, page(activity, 1).findViewById<View>(R.id.emptyScreenContainer).visibility)
    }

    @Test
    fun aCustomerWithoutPlansSeesTheEmptyList() {
        logIn("nil@example.com")
        val activity = show(PlansFragment())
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

        val activity = show(PaymentsFragment())
        val upcoming = page(activity, 0).findViewById<RecyclerView>(R.id.recyclerView)
        // the month headers and the plan's three instalments
        assertEquals(3, items(upcoming).filterIsInstance<app.lodging.Payment>().size)
        assertEquals(listOf("Acme Outdoors"), items(upcoming).filterIsInstance<app.lodging.Payment>().map { it.retailerName }.distinct())

        val past = page(activity, 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, items(past).filterIsInstance<app.lodging.Payment>().size)
        // scrolled to the end: the last page's two, and nothing after them
        (past.adapter as PagedListAdapter<*, *>).currentList!!.loadAround(items(past).size - 1)
        settle()
        (past.adapter as PagedListAdapter<*, *>).currentList!!.loadAround(items(past).size - 1)
        settle()
        assertEquals((101L..112L).toSet(), items(past).filterIsInstance<app.lodging.Payment>().map { it.planTransId }.toSet())
        assertEquals(12, items(past).filterIsInstance<app.lodging.Payment>().size)
    }
}
