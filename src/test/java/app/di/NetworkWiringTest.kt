@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Module.mappings: the definitions each module declares

package app.di

import analytics2.TokenStorage
import app.account2.RestartAppNavigator
import app.account2.SessionLogout
import app.account.LoginResultMapper
import app.accounts.AccountsService
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginRequest
import com.evnoto.openpay.server.OpenpayServer
import errors.AddressDetailsState
import errors.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import user.UserApi

@RunWith(RobolectricTestRunner::class)
class NetworkWiringTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun accountCreatedLogsInAndReadsItsDetailsThroughTheAppsClients() {
        // the Application's Koin plus the network modules, against the server on 127.0.0.1
        // (the authenticator's navigator is not registered by the Application yet: the two lines the report gives for startModule)
        loadKoinModules(listOf(coreModule, modules, module {
            single { SessionLogout(get(), get()) }
            single { RestartAppNavigator(get(), androidContext()) }
        }))
        val koin = GlobalContext.get()
        for (d in listOf(coreModule, modules).flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()) {
            assertTrue("${d.primaryType} ${d.qualifier}", d.primaryType.isInstance(koin.get(d.primaryType, d.qualifier)))
        }
        val accounts = koin.get<AccountsService>()
        val users = koin.get<UserApi>()
        val tokens = koin.get<TokenStorage>()

        accounts.createAccount(CreateAccountRequest("cara@example.com", "Secret123", true, "NSW")).blockingGet()
        assertTrue(accounts.doesAccountExist("cara@example.com").blockingGet().accountExists)
        fun login(password: String) = LoginRequest("cara@example.com", password, "d1", "android", "29", "robolectric", "1.0")

        // the key the login answers is kept where the header interceptor reads it for the next calls
        LoginResultMapper(users.logIn(login("Secret123")).blockingGet().authorizationKey!!).invoke(tokens)
        assertEquals("cara@example.com", accounts.getAccountDetails().blockingGet().personalDetails.emailAddress)

        // a wrong password answers the app's error with the server's message
        val wrong = runCatching { users.logIn(login("Wrong1234")).blockingGet() }.exceptionOrNull()
        assertEquals("The email or password is incorrect", ((wrong as ApiException).state as AddressDetailsState.ApiResultError).message)
    }
}
