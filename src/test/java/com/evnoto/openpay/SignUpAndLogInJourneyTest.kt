package com.evnoto.openpay

import analytics2.TokenStorage
import android.widget.TextView
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The sign-up and log-in jobs from the launcher, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLogInJourneyTest {
    private val server = OpenpayServer().start()
    private val journey = Journey()

    @After
    fun stop() = server.stop()

    private fun enterEmail(email: String) {
        journey.settle()
        journey.tap("button_primary_action")          // walkthrough: continue
        journey.type("text_input_edit_text_email", email)
        journey.tap("button")                         // email: continue, checks whether the account exists
    }

    @Test
    fun newCustomerCreatesAnAccountAndResumesOnboarding() {
        enterEmail("ann@example.com")
        journey.type("text_input_edit_text_password", "Secret123!")
        journey.type("text_input_edit_text_confirm_password", "Secret123!")
        journey.tap("button")                         // create account, then log in

        assertNotNull(server.accounts["ann@example.com"])
        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        // signed in, onboarding unfinished: the app goes on at the phone step
        assertTrue(journey.screen is EmailActivity)
        assertEquals("VERIFY_SMS", journey.screen.intent.getStringExtra("STEP"))
    }

    @Test
    fun existingCustomerLogsInAndAWrongPasswordIsRefused() {
        server.accounts["bob@example.com"] = OpenpayServer.Account(1000, "bob@example.com", "Secret123!", false, null)
        enterEmail("bob@example.com")
        journey.type("text_input_edit_text_password", "Wrong123!")
        journey.tap("button")                     // log in
        assertEquals(1, server.accounts.getValue("bob@example.com").failedLogins)
        assertEquals(null, GlobalContext.get().get<TokenStorage>().current())
        assertEquals("The email or password is incorrect",   // the server's message
            journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        journey.type("text_input_edit_text_password", "Secret123!")
        journey.tap("button")                     // log in
        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        assertEquals("VERIFY_SMS", journey.screen.intent.getStringExtra("STEP"))
    }
}
