package com.evnoto.openpay

import analytics2.TokenStorage
import android.content.Intent
import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Change password (F5), on PasswordUpdateActivity opened with the intent Security's "Password" builds (Security is not
 * in the build yet), against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJourneyTest {
    private val server = OpenpayServer().start()
    private val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123", false, null)

    @After
    fun stop() = server.stop()

    /** Ann signed in on this device, on the change-password screen, the three fields filled in and submitted. */
    private fun changePassword(current: String): Journey {
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        val app = RuntimeEnvironment.getApplication()
        val journey = Journey(Robolectric.buildActivity(PasswordUpdateActivity::class.java, Intent(app, PasswordUpdateActivity::class.java)).setup().get())
        journey.settle()
        journey.type("textInputLayoutCurrentPassword", current)
        journey.type("textInputLayoutNewPassword", "NewSecret456")
        journey.type("textInputLayoutConfirmPassword", "NewSecret456")
        // the ProgressButton hands its click listener to its inner button
        journey.view("updateButton").findViewById<android.view.View>(R.id.button).performClick()
        return journey.also { it.settleUntil { account.password == "NewSecret456" } }
    }

    @Test
    fun theNewPasswordIsSetAndTheCustomerLoggedOut() {
        val journey = changePassword("Secret123")
        assertEquals("NewSecret456", account.password)
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        // the app restarts into the splash, which, with no session, opens the walkthrough (the journey follows both)
        assertEquals(NewOnBoardingActivity::class.java.name, journey.started?.component?.className)
    }

    @Test
    fun aWrongCurrentPasswordChangesNothingAndKeepsTheSession() {
        val journey = changePassword("Wrong123")
        assertEquals("Secret123", account.password)
        assertNotNull(GlobalContext.get().get<TokenStorage>().getToken())
        assertNull(journey.started)
    }
}
