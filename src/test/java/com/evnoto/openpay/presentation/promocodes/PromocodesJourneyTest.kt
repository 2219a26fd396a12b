package com.evnoto.openpay.presentation.promocodes

import analytics2.TokenStorage
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evnoto.openpay.R
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Redeem a promo code (J1): PromocodesActivity, its code rule, the legacy Core add-voucher call of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromocodesJourneyTest {
    private val server = OpenpayServer().start()
    private val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
    private lateinit var screen: PromocodesActivity

    @Before
    fun signIn() {
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        GlobalContext.get().get<TokenStorage>().saveToken(JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey"))
    }

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(12) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }

    private fun redeem(code: String) {
        screen = Robolectric.buildActivity(PromocodesActivity::class.java).setup().get()
        settle()
        screen.findViewById<TextView>(R.id.promocodeTextEdit).text = code
        screen.findViewById<View>(R.id.sendPromocodeButton).findViewById<View>(R.id.button).performClick()
        settle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCodeTheServerHoldsIsRedeemedOnceOntoTheCustomersVouchers() {
        redeem("save10")
        assertEquals(R.id.voucher_redeemed, androidx.navigation.Navigation.findNavController(screen, R.id.container).currentDestination?.id)
        assertTrue(texts(screen.window.decorView).contains("\$10 off your next plan"))
        assertEquals(1, account.vouchers.length())

        redeem("SAVE10")   // a second time: refused, the customer keeps one voucher
        assertEquals(R.id.add_voucher, androidx.navigation.Navigation.findNavController(screen, R.id.container).currentDestination?.id)
        assertTrue(texts(screen.window.decorView).contains("This promo code has already been used"))
        assertEquals(1, account.vouchers.length())

        redeem("ZZZZ")
        assertTrue(texts(screen.window.decorView).contains("This promo code isn't valid"))
    }

    @Test
    fun aMalformedCodeIsRefusedByTheRuleWithoutACall() {
        redeem("AB!")
        assertEquals(screen.getString(R.string.promocode_validation_error),
            (screen.findViewById<View>(R.id.promocodeTextEdit).parent.parent as TextInputLayout).error?.toString())
        assertEquals(R.id.add_voucher, androidx.navigation.Navigation.findNavController(screen, R.id.container).currentDestination?.id)
        assertEquals(0, account.vouchers.length())
    }
}
