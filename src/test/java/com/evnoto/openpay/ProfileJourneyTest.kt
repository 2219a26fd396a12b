package com.evnoto.openpay

import analytics2.TokenStorage
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The profile hub (F1) and log out (F7), from the launcher and the home header, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    /** An onboarded customer signed in on this device; the app started from its launcher, the profile opened from the home header. */
    private fun profile(): Journey {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
            addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Sydney").put("state", "NSW")
                .put("postcode", "2000").put("isVerified", true).put("addressType", 350001))
            cards.put(JSONObject().put("customerCardID", 5001))
            identityCheckStatus = OpenpayServer.CHECK_PASSED
            creditLimit = 1000.0
        }
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        return Journey().also { it.settle(); it.tap("layout_profile") }
    }

    /** Taps a view of the current screen and returns the class name of the screen it starts (without following it). */
    private fun started(journey: Journey, tap: () -> Unit): String? {
        tap()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        return shadowOf(journey.screen as Activity).nextStartedActivity?.component?.className
    }

    @Test
    fun homeHeaderOpensTheProfileWithTheCustomerItsMenuAndPreapproval() {
        val journey = profile()
        assertTrue(journey.screen is NewProfileActivity)
        assertEquals("Ann Lee", (journey.view("textViewTitle") as TextView).text.toString())
        assertEquals("1 Main St, Sydney, NSW, 2000", (journey.view("textViewAddress") as TextView).text.toString())
        val menu = journey.view("layoutDetailsAndPreferences") as LinearLayout
        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
        assertEquals(listOf("Account", "Security", "Payment types", "About"), titles)
        assertEquals("com.evnoto.openpay.presentation.profile.AccountActivity", started(journey) { menu.getChildAt(0).performClick() })
        assertEquals("com.evnoto.openpay.presentation.newprofile.SecurityActivity", started(journey) { menu.getChildAt(1).performClick() })
        // an onboarded AU customer with a card may apply for pre-approval: the dashboard loads, then the pre-approval screen
        assertEquals("com.evnoto.openpay.presentation.preapproval.PreapprovalActivity",
            started(journey) { journey.view("buttonApplyForPreApproval").performClick() })
    }

    @Test
    fun logOutClearsTheSessionAndTheRestartedAppOpensTheWalkthrough() {
        val journey = profile()
        journey.view("buttonLogout").performClick()
        ShadowLooper.idleMainLooper()
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals(NewOnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
