package app.plans

import account.ThreeDSecureDetails
import app.account.LoginGateway
import app.account.PlanSubmitter
import app.account3.CardProcessor
import app.account3.CardSummary
import app.account3.DateRange
import app.account3.DeviceInfoRequest
import app.account3.PendingPlan
import app.network.api.AccountApi
import app.network.api.PlanApi
import app.network.api.SearchApi
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.server.OpenpayServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class PlanSubmitAndPayTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLodgedOrderBecomesAPlanWhoseInstalmentIsPaidAfterTheCardConfirmation() {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register("pat@example.com", "Secret123", "CA", true).blockingGet()
        koin.get<LoginGateway>().login("pat@example.com", "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        val account = server.accounts.getValue("pat@example.com")
        account.cards.put(JSONObject().put("customerCardID", 1).put("last4Digits", "4242"))
        account.cards.put(JSONObject().put("customerCardID", 2).put("last4Digits", "3155"))
        server.orders[9] = OpenpayServer.Order("Acme Outdoors", 120.0, "pat@example.com")
        val search = koin.get<SearchApi>()
        val request = SubmitPlanRequest(1, 90, null, 120.0, 30.0, 0.0, "2030-01-01T00:00:00.000Z", true, null, null)

        // the lodged order needs a credit check (and can't become a plan) until the customer has credit for it
        assertEquals(true, search.getSearchConfig().blockingGet().isCreditCheckRequired)
        assertTrue(runCatching { koin.get<PlanSubmitter>().submitPlan(9, request).blockingGet() }.isFailure)
        account.creditLimit = 500.0
        assertEquals(PendingPlan(9, "Acme Outdoors", DateRange(11, 1), 11, BigDecimal("120.0"), false), search.getSearchConfig().blockingGet())

        // submitted: the plan shows with the deposit paid, the order is no longer lodged, and it can't be submitted twice
        val submitted = koin.get<PlanSubmitter>().submitPlan(9, request).blockingGet()
        assertEquals(ThreeDSecureDetails.SUCCEEDED, submitted.threeDSecure!!.status)
        val plan = account.plans.getJSONObject(0)
        assertEquals(submitted.planId to 90.0, plan.getLong("planId") to plan.getDouble("outstanding"))
        assertTrue(runCatching { search.getSearchConfig().blockingGet() }.isFailure)
        assertTrue(runCatching { koin.get<PlanSubmitter>().submitPlan(9, request).blockingGet() }.isFailure)

        // an instalment paid with a 3-D Secure card is owed until the confirmed payment is captured
        val card = CardSummary(2, "Pat", "3155", YearMonth.of(2030, 1), CardProcessor.VISA, false)
        val paid = koin.get<PlanApi>().cancelPlan(PendingSolroNix(submitted.planId, null, null, null, BigDecimal("30.0"), card, true)).blockingGet()
        assertEquals(ThreeDSecureDetails.REQUIRES_ACTION, paid.threeDSecure!!.status)
        assertEquals(90.0, plan.getDouble("outstanding"), 0.0)
        val transId = search.search(paid.threeDSecure!!.paymentIntentId!!, SolroNixData(submitted.planId, null, null, 2, null)).blockingGet()
        assertEquals(60.0 to transId, plan.getDouble("outstanding") to plan.getJSONArray("transactions").getJSONObject(1).getString("planTransID"))
    }
}
