package com.evnoto.openpay

import analytics2.TokenStorage
import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Change password (F5), from the profile's Security ("Change password"), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJourneyTest {
    private val server = OpenpayServer().start()
    private val account get() = server.accounts.getValue("ann@example.com")

    @After
    fun stop() = server.stop()

    /** Ann signed in on this device, on the change-password screen, the three fields filled in and submitted. */
    private fun changePassword(current: String): Journey {
        val journey = openProfile(server)
        journey.tapMenu("Security")
        journey.tapMenu("Change password")
        assertTrue(journey.screen is PasswordUpdateActivity)
        journey.type("textInputLayoutCurrentPassword", current)
        journey.type("textInputLayoutNewPassword", "NewSecret456")
        journey.type("textInputLayoutConfirmPassword", "NewSecret456")
        // the ProgressButton hands its click listener to its inner button
        journey.view("updateButton").findViewById<android.view.View>(R.id.button).performClick()
        return journey.also { it.settleUntil { account.password == "NewSecret456" } }
    }

    @Test
    fun theNewPasswordIsSetAndTheCustomerLoggedOut() {
        val journey = changePassword("Secret123!")
        journey.settleUntil { GlobalContext.get().get<TokenStorage>().getToken() == null }   // the log out follows the change
        assertEquals("NewSecret456", account.password)
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        // the app restarts into the splash, which, with no session, opens the walkthrough (the journey follows both)
        assertEquals(NewOnBoardingActivity::class.java.name, journey.started?.component?.className)
    }

    @Test
    fun aWrongCurrentPasswordChangesNothingAndKeepsTheSession() {
        val journey = changePassword("Wrong123")
        assertEquals("Secret123!", account.password)
        assertNotNull(GlobalContext.get().get<TokenStorage>().getToken())
        assertTrue(journey.screen is PasswordUpdateActivity)
        assertEquals("The current password is incorrect",   // the server's message
            journey.screen.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }
}
