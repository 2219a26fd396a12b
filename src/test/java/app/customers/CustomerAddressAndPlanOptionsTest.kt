package app.customers

import app.account.AddressSource
import app.account.AddressUpdateSource
import app.account.CustomerDetailsSource
import app.account.LoginGateway
import app.account.OrdersFetcher
import app.account3.AddressHistory
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import app.network.api.ProfileApi
import app.recurrence.Interval
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CustomerAddressAndPlanOptionsTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun savesLookedUpAddressesAsCurrentAndPreviousAndSplitsAnOrderIntoPlanOptions() {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register("amy@example.com", "Secret123", "CA", true).blockingGet()
        koin.get<LoginGateway>().login("amy@example.com", "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()

        // a suggestion's key looks up a verified address; saved as current, then another as previous, both read back by type
        val suggestion = koin.get<ProfileApi>().listProfileItems("market st", "US").blockingGet().single()
        assertEquals("22 Market St, Riverside TX 73301", suggestion.summary)
        val current = koin.get<AddressSource>().getAddress(suggestion.id).blockingGet()
        val previous = koin.get<AddressSource>().getAddress("A1").blockingGet()
        assertEquals(true to "Riverside", current.isVerified to current.addressLocationDetails.locality)
        koin.get<AddressUpdateSource>().setCurrentAddress(current, true).blockingAwait()
        koin.get<AddressUpdateSource>().setPreviousAddress(previous, false).blockingAwait()
        assertEquals(AddressHistory(current.copy(key = null), previous.copy(key = null)),
            koin.get<CustomerDetailsSource>().getCustomerDetails().blockingGet())

        // plan options: the API's instants become dates, interval names become intervals, amounts stay exact
        server.orders[42] = OpenpayServer.Order("Acme Outdoors", 120.0)
        val firstInstalment = LocalDate.now().plusWeeks(1)
        val details = koin.get<OrdersFetcher>().fetchOrders(42, firstInstalment, null).blockingGet()
        assertEquals(LocalDate.now().plusDays(1), details.firstInstalmentMinDate)
        val option = details.planOptions.first()
        assertEquals(Interval.FortnightlyInterval(14), option.intervalType)
        assertEquals(listOf(firstInstalment, firstInstalment.plusWeeks(2), firstInstalment.plusWeeks(4)), option.payments.map { it.paymentDate })
        assertEquals(BigDecimal("30.0") to BigDecimal("120.0"), option.deposit.amount to option.totalAmount)
        assertEquals(Interval.MonthlyInterval(1), details.planOptions.last().intervalType)
    }
}
