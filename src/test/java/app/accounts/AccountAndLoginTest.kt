package app.accounts

import analytics2.TokenStorage
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import app.network.api.PaymentApi
import com.evnoto.openpay.server.OpenpayServer
import errors.AddressDetailsState
import errors.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountAndLoginTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun signsUpLogsInReadsTheAccountAndLocksAfterFiveWrongPasswords() {
        // the Application's Koin, against the server on 127.0.0.1
        val koin = GlobalContext.get()
        val accounts = koin.get<AccountApi>()
        val device = DeviceInfoRequest("robolectric", "29", "android")

        assertFalse(accounts.checkEmail("dan@example.com").blockingGet())
        accounts.register("dan@example.com", "Secret123", "CA", true).blockingGet()
        assertTrue(accounts.checkEmail("dan@example.com").blockingGet())

        // the log-in use case over the PaymentApi keeps the key the server answers
        koin.get<LoginGateway>().login("dan@example.com", "Secret123", "1.0", device).blockingAwait()
        assertTrue(koin.get<TokenStorage>().current().orEmpty().isNotEmpty())
        assertEquals("dan@example.com", accounts.fetchAccount(true).blockingGet().email)
        assertEquals("dan@example.com", accounts.fetchAccount(false).blockingGet().email)

        // five wrong passwords lock the account: the app sees the server's lock-out error, then even the right password fails
        val users = koin.get<PaymentApi>()
        fun message(password: String) = ((runCatching { users.confirmPayment("dan@example.com", password, "1.0", device).blockingGet() }
            .exceptionOrNull() as ApiException).state as AddressDetailsState.ApiResultError).message
        assertEquals(List(4) { "The email or password is incorrect" }, List(4) { message("Wrong1234") })
        assertEquals("Your account is locked", message("Wrong1234"))
        assertEquals("Your account is locked", message("Secret123"))
    }
}
