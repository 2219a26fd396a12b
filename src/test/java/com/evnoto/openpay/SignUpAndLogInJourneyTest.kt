package com.evnoto.openpay

import analytics2.TokenStorage
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sign-up and log-in jobs from the launcher, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLogInJourneyTest {
    private val server = OpenpayServer().start()
    private var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /** Lets the app's calls answer, then follows the activity the current one started. */
    private fun settle() {
        repeat(10) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(screen).nextStartedActivity?.let { intent ->
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(type, intent).setup().get()
            settle()
        }
    }

    private fun view(id: String): View =
        screen.findViewById(screen.resources.getIdentifier(id, "id", screen.packageName))

    private fun type(id: String, text: String) {
        (view(id) as TextView).text = text
    }

    private fun tap(id: String) {
        view(id).performClick()
        settle()
    }

    private fun enterEmail(email: String) {
        settle()
        tap("button_primary_action")          // walkthrough: continue
        type("text_input_edit_text_email", email)
        tap("button")                         // email: continue, checks whether the account exists
    }

    @Test
    fun newCustomerCreatesAnAccountAndResumesOnboarding() {
        enterEmail("ann@example.com")
        type("text_input_edit_text_password", "Secret123!")
        type("text_input_edit_text_confirm_password", "Secret123!")
        tap("button")                         // create account, then log in

        assertNotNull(server.accounts["ann@example.com"])
        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        // signed in, onboarding unfinished: the app goes on at the phone step
        assertTrue(screen is EmailActivity)
        assertEquals("VERIFY_SMS", screen.intent.getStringExtra("STEP"))
    }

    @Test
    fun existingCustomerLogsInAndAWrongPasswordIsRefused() {
        server.accounts["bob@example.com"] = OpenpayServer.Account(1000, "bob@example.com", "Secret123!", false, null)
        enterEmail("bob@example.com")
        type("text_input_edit_text_password", "Wrong123!")
        tap("button")                     // log in
        assertEquals(1, server.accounts.getValue("bob@example.com").failedLogins)
        assertEquals(null, GlobalContext.get().get<TokenStorage>().current())

        type("text_input_edit_text_password", "Secret123!")
        tap("button")                     // log in
        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        assertEquals("VERIFY_SMS", screen.intent.getStringExtra("STEP"))
    }
}
