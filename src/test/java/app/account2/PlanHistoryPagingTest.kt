package app.account2

import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import com.evnoto.openpay.server.OpenpayServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanHistoryPagingTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() {
        server.stop()
        RxAndroidPlugins.reset()
    }

    @Test
    fun historyPagerPagesTheSignedInCustomersPlansOverTheCoreApi() {
        // the use case answers on the main thread: here, on the test's own
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val koin = GlobalContext.get()
        val device = DeviceInfoRequest("robolectric", "29", "android")
        fun logIn(email: String) {
            koin.get<AccountApi>().register(email, "Secret123", "CA", true).blockingGet()
            koin.get<LoginGateway>().login(email, "Secret123", "1.0", device).blockingAwait()
        }
        fun ids(page: Int) = koin.get<HistoryPager>().loadPage(10, page).blockingGet().plans.orEmpty().map { it.planId }

        // a customer without plans gets an empty page
        logIn("nil@example.com")
        assertEquals(emptyList<Long>(), ids(1))

        // another customer's twelve plans, newest first, ten a page
        logIn("pat@example.com")
        for (id in 1L..12L) server.accounts["pat@example.com"]!!.plans.put(JSONObject().put("planID", id)
            .put("planStatusID", 1).put("amount", 100.0).put("planReceivedOnUTC", "2026-01-%02dT00:00:00Z".format(id)))
        assertEquals((12L downTo 3L).toList(), ids(1))
        assertEquals(listOf(2L, 1L), ids(2))
        assertEquals(emptyList<Long>(), ids(3))
    }
}
