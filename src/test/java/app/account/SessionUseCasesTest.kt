package app.account

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import analytics2.UserEmailHolder
import android.content.Context
import app.account2.CredentialStore
import app.account2.KeyStoreHolder
import app.account2.SessionLogout
import app.account2.UserDetails
import app.account2.UserSessionProvider
import app.lodging.UserLoginAttemptResponse
import app.accounts.AccountDetailsPersistenceService
import app.network.api.CountryApi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.CipherStorage

@RunWith(RobolectricTestRunner::class)
class SessionUseCasesTest {

    @Test
    fun legacyLoginKeepsTokenAndUserAndLogoutClearsThem() {
        val context: Context = RuntimeEnvironment.getApplication()
        val tokens = TokenStorage(CipherStorage(context))
        val prefs = PreferencesHolder(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        val session = KeyStoreHolder(tokens)

        CredentialStore(prefs, tokens).set(UserLoginAttemptResponse(42, "token-2", "c@d.com", null, null, 7, null))
        assertEquals("token-2", session.tokens.current())
        assertEquals(UserDetails(42, "c@d.com"), UserSessionProvider(prefs).getUserDetails())

        SessionLogout(tokens, prefs).clearSession()
        assertNull(session.tokens.current())
        assertEquals(UserDetails(0, ""), UserSessionProvider(prefs).getUserDetails())
    }

    @Test
    fun statesListedUnavailableAreMarkedUnlessAllAreShown() {
        val definitions = fake<CountryApi>("getCountryNames" to { _ -> Single.just(listOf("NY", "TX")) })
        val states = DefinitionsLoader(definitions).getAvailableStates(false).blockingGet()
        assertEquals(listOf("NY", "TX"), states.filter { !it.isAvailable }.map { it.code })
        assertEquals(51, DefinitionsLoader(definitions).getAvailableStates(true).blockingGet().count { it.isAvailable })
    }

    @Test
    fun emailDomainIsWhatFollowsTheAt() {
        val noStoredAccount = fake<AccountDetailsPersistenceService>("observeAccountDetails" to { _ -> Single.error<Any>(IllegalStateException()) })
        val holder = UserEmailHolder(UserDetails(0, ""), noStoredAccount)
        assertEquals("", holder.resolveDomain())
        holder.email = "ann@xx.dd"
        assertEquals("xx.dd", holder.resolveDomain())
        assertEquals("xx.ss", UserEmailHolder(UserDetails(1, "bob@xx.ss"), noStoredAccount).resolveDomain())
    }
}
