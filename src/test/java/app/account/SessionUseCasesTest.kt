package app.account

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import android.content.Context
import app.account2.CredentialStore
import app.account2.KeyStoreHolder
import app.account2.SessionLogout
import app.account2.UserSessionProvider
import app.account2.UserDetails
import app.account3.DeviceInfoRequest
import app.lodging.UserLoginAttemptResponse
import app.network.api.AccountApi
import app.network.api.CountryApi
import app.network.api.PaymentApi
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.CipherStorage

@RunWith(RobolectricTestRunner::class)
class SessionUseCasesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val tokens = TokenStorage(CipherStorage(context))
    private val prefs = PreferencesHolder(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    /** An interface whose named methods answer with the given function. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answers.toMap()[method.name]?.invoke(args ?: arrayOf()) ?: error("unexpected ${method.name}")
        } as T

    @Test
    fun loginKeepsTokenAndLogoutClearsIt() {
        val session = KeyStoreHolder(tokens)
        val api = fake<PaymentApi>("confirmPayment" to { args ->
            if (args[1] == "right") Single.just("token-1") else Single.error<String>(IllegalStateException("locked"))
        })
        val login = LoginUseCase(api, tokens)
        val device = DeviceInfoRequest("Pixel", "13", "Android")

        login.login("a@b.com", "wrong", "6.1.1", device).test().assertError(IllegalStateException::class.java)
        assertNull(session.tokens.current())
        login.login("a@b.com", "right", "6.1.1", device).test().assertComplete()
        assertEquals("token-1", session.tokens.current())

        CredentialStore(prefs, tokens).set(UserLoginAttemptResponse(42, "token-2", "c@d.com", null, null, 7, null))
        assertEquals("token-2", session.tokens.current())
        assertEquals(UserDetails(42, "c@d.com"), UserSessionProvider(prefs).getUserDetails())

        SessionLogout(tokens, prefs).clearSession()
        assertNull(session.tokens.current())
        assertEquals(UserDetails(0, ""), UserSessionProvider(prefs).getUserDetails())
    }

    @Test
    fun emailCheckAndStateAvailability() {
        val accounts = fake<AccountApi>("checkEmail" to { args -> Single.just(args[0] == "taken@b.com") })
        EmailExistsChecker(accounts).isEmailRegistered("taken@b.com").test().assertValue(true)
        EmailExistsChecker(accounts).isEmailRegistered("new@b.com").test().assertValue(false)

        val definitions = object : CountryApi {
            override fun getCountryNames(): Single<List<String>> = Single.just(listOf("NY", "TX"))
            override fun getCountryCount(): Single<Int> = Single.just(0)
        }
        val states = DefinitionsLoader(definitions).getAvailableStates(false).blockingGet()
        assertEquals(listOf("NY", "TX"), states.filter { !it.isAvailable }.map { it.code })
        assertEquals(51, DefinitionsLoader(definitions).getAvailableStates(true).blockingGet().count { it.isAvailable })
    }
}
