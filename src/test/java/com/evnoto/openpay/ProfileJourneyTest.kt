package com.evnoto.openpay

import account.state.UserAccountStateSource
import analytics2.TokenStorage
import app.network.api.AccountApi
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** F1 profile hub and F7 log out, signed in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneyTest {
    private lateinit var server: OpenpayServer

    @Before
    fun signIn() {
        server = OpenpayServer().start()
        val account = OpenpayServer.Account(1001, "dan@example.com", "Secret123!", false, null)
        account.addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Melbourne")
            .put("postcode", "3000").put("state", "VIC").put("isVerified", true).put("addressType", 350001))
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"dan@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        // the splash refreshes the account before the main screen opens
        GlobalContext.get().get<AccountApi>().refreshAccount().blockingGet()
        GlobalContext.get().get<UserAccountStateSource>().update().blockingGet()
    }

    @After
    fun stop() = server.stop()

    private fun openProfile(): NewProfileActivity {
        val profile = Robolectric.buildActivity(NewProfileActivity::class.java).setup().get()
        repeat(20) { Thread.sleep(25); ShadowLooper.idleMainLooper() }
        return profile
    }

    @Test
    fun profileHubShowsTheUserAndItsMenuOpensSecurity() {
        val profile = openProfile()
        assertEquals("dan@example.com", profile.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("1 Main St, Melbourne, VIC, 3000", profile.findViewById<TextView>(R.id.textViewAddress).text.toString())
        val menu = profile.findViewById<LinearLayout>(R.id.layoutDetailsAndPreferences)
        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
        // Account is offered once onboarding is finished
        assertEquals(listOf("Security", "Payment types", "About"), titles)
        menu.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("com.evnoto.openpay.presentation.newprofile.SecurityActivity",
            shadowOf(profile).nextStartedActivity.component?.className)
    }

    @Test
    fun logOutClearsTheSessionAndRestartsIntoTheWalkthrough() {
        val profile = openProfile()
        profile.findViewById<android.view.View>(R.id.buttonLogout).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals(NewOnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
