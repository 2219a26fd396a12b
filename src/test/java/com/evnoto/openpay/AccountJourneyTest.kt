package com.evnoto.openpay

import analytics2.TokenStorage
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config2.Region
import com.evnoto.openpay.presentation.profile.AccountActivity
import com.evnoto.openpay.presentation.profile.NotificationsActivity
import com.evnoto.openpay.presentation.profile.RequestUserDataActivity
import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Account details (F2), request my data (F3) and close my account (F4), from the profile hub's menu; the notifications
 * screen (F6), which nothing in the code opens, by its intent; against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJourneyTest {
    private val server = OpenpayServer().start()
    private val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
        isEmailVerified = true
        mobileNumber = "0400000000"
        isMobileNumberVerified = true
        customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31T00:00:00").put("gender", "FEMALE")
        addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Sydney").put("state", "NSW")
            .put("postcode", "2000").put("isVerified", true).put("addressType", 350001))
        cards.put(JSONObject().put("customerCardID", 5001))
        identityCheckStatus = OpenpayServer.CHECK_PASSED
    }

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    private fun signIn() {
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
    }

    /** Signed in, onboarded (the Account row is for onboarded customers): the app from its launcher, the profile from the home header, then its Account row. */
    private fun accountScreen(): Journey {
        signIn()
        val journey = Journey().also { it.settle(); it.tap("layout_profile") }
        (journey.view("layoutDetailsAndPreferences") as LinearLayout).getChildAt(0).performClick()
        journey.settleUntil { (journey.screen as? AccountActivity)?.viewModel?.displayName?.value != null }
        return journey
    }

    private fun texts(journey: Journey): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: android.view.View) {
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(journey.screen.window.decorView)
    }

    /** Taps a progress button (its inner button) and lets the app answer. */
    private fun press(journey: Journey, id: String) {
        journey.view(id).findViewById<android.view.View>(R.id.button).performClick()
        journey.settle()
    }

    @Test
    fun accountShowsTheCustomersDetailsFromTheServerAndContactDialsOpenpay() {
        val journey = accountScreen()
        assertTrue(journey.screen is AccountActivity)
        val shown = texts(journey)
        for (text in listOf("Ann Lee", "ann@example.com", "31/01/1990", "1 Main St, Sydney, NSW, 2000", "Driver's licence")) assertTrue("$text in $shown", text in shown)
        journey.view("buttonContactOpenpay").performClick()
        val dial = shadowOf(journey.screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1300 555 555", dial.data.toString())
    }

    @Test
    fun ukCustomerRequestsTheirDataOnceAndASecondRequestWhileItIsOpenIsRejected() {
        BuildConfig.APP_REGION = Region.UK
        val journey = accountScreen()
        val accountActivity = journey.screen
        journey.tap("layoutRequestInfo")
        assertTrue(journey.screen is RequestUserDataActivity)
        press(journey, "submitButton")
        val sent = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("We'll email you a copy of your information once it's ready.", sent.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNotNull(account.dataRequestedOn)
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        journey.settle()
        assertTrue(journey.screen.isFinishing)

        journey.screen = accountActivity
        journey.tap("layoutRequestInfo")
        assertEquals(null, shadowOf(accountActivity).nextStartedActivity)
        val rejected = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rejected.findViewById<TextView>(android.R.id.message)!!.text.startsWith("You already have a request for your information open"))
    }

    @Test
    fun notificationsShowWhereRemindersGoOnceThePhoneIsVerifiedAndEditOpensTheAccount() {
        signIn()
        val journey = Journey(Robolectric.buildActivity(NotificationsActivity::class.java).setup().get())
        journey.settleUntil { "0400000000" in texts(journey) }
        assertTrue("ann@example.com" in texts(journey))
        assertTrue("SMS" in texts(journey))
        journey.tap("viewAccount")
        assertTrue(journey.screen is AccountActivity)
    }

    @Test
    fun ukCustomerClosesTheirAccountOnceTheEmailTypedMatchesAndIsLoggedOut() {
        BuildConfig.APP_REGION = Region.UK
        val journey = accountScreen()
        journey.tap("layoutCloseAccount")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        journey.settle()
        assertTrue(journey.screen is RequestUserDeletionActivity)
        (journey.view("reasonsSpinner") as android.widget.Spinner).setSelection(1)
        journey.settle()
        val email = (journey.view("submitButton").parent as android.view.ViewGroup).let { form ->
            (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<android.widget.EditText>().single()
        }
        email.setText("someone@example.com")
        journey.settle()                                  // the button is enabled once the email is typed
        press(journey, "submitButton")
        assertEquals(null, account.deletionRequestedOn)
        assertTrue(journey.screen.javaClass.name, journey.screen is RequestUserDeletionActivity)
        val snackbar = { journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        journey.settleUntil { snackbar() != null }
        assertEquals("The email doesn't match your account's", snackbar().text.toString())   // the server's message

        email.setText("ann@example.com")
        press(journey, "submitButton")
        assertNotNull(account.deletionRequestedOn)
        val sent = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(sent.findViewById<TextView>(android.R.id.message)!!.text.startsWith("We'll close your account"))
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, GlobalContext.get().get<TokenStorage>().getToken())
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
