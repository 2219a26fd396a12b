package app.account

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import android.content.Context
import app.account3.DeviceInfoRequest
import app.network.api.CountryApi
import app.network.api.PaymentApi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.CipherStorage

@RunWith(RobolectricTestRunner::class)
class AccountPrefsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun bypassSmsFlagIsMinusOneAndIsRemembered() {
        val holder = PreferencesHolder(prefs)
        var flag = 0
        val source = BypassSmsSource(fake<CountryApi>("getCountryCount" to { _ -> Single.just(flag) }), holder)
        assertFalse(source.observeBypassSmsVerification().blockingGet())
        assertFalse(source.isBypassSmsVerification())
        flag = -1
        assertTrue(source.observeBypassSmsVerification().blockingGet())
        assertTrue(source.isBypassSmsVerification())
    }

    @Test
    fun loginKeepsTheAuthKeyOnlyWhenItSucceeds() {
        val tokens = TokenStorage(CipherStorage(context))
        val device = DeviceInfoRequest("Pixel", "13", "Android")
        val failing = fake<PaymentApi>("confirmPayment" to { _ -> Single.error<String>(IllegalStateException("locked")) })
        assertTrue(LoginUseCase(failing, tokens).login("a@b.c", "pw", "1", device).blockingGet() != null)
        assertNull(tokens.getToken())
        val ok = fake<PaymentApi>("confirmPayment" to { a -> Single.just("key-" + a[0]) })
        LoginUseCase(ok, tokens).login("a@b.c", "pw", "1", device).blockingAwait()
        assertEquals("key-a@b.c", tokens.getToken())
    }
}
