package com.evnoto.openpay

import analytics2.TokenStorage
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evnoto.openpay.presentation.onboarding.confirmuser.SignUpUserSuccessActivity
import com.evnoto.openpay.presentation.onboarding.confirmuser.VerificationSuccessfulActivity
import com.evnoto.openpay.server.OpenpayServer
import com.evnoto.openpay.presentation.onboarding.confirmuser.FailedUserIdentityCheckActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import confirmation.NameProviderViewModel
import identity.ConfirmUserArgs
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
import ui.SignUpUserArgs

/** The older sign-up's result screens (A10), opened with the extras the confirm-user screens give them. */
@RunWith(RobolectricTestRunner::class)
class SignUpResultsJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.setOverride("identityVerificationUrl", null)
    }

    private inline fun <reified T : Activity> open(extras: android.os.Bundle): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).putExtras(extras)).setup().get()

    private fun title(screen: Activity) = screen.findViewById<TextView>(R.id.confirmTitleTextView).text.toString()

    /** Continue on the success screen: logs in with what the sign-up made; waits until the next screen is asked for. */
    private fun continueSignedUp(password: String): SignUpUserSuccessActivity {
        server.accounts["ann@example.com"] = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
        val screen = open<SignUpUserSuccessActivity>(SignUpUserArgs("Ann", password, "ann@example.com").toBundle())
        ShadowLooper.idleMainLooper()
        assertEquals("Welcome to Openpay, Ann", title(screen))
        // opened after any account made, its licence check passed or not
        assertEquals("Your account is ready.", screen.findViewById<TextView>(R.id.confirmDetailsTextView).text.toString())
        screen.findViewById<View>(R.id.continueButton).findViewById<View>(R.id.button).performClick()
        repeat(40) { if (shadowOf(screen).peekNextStartedActivity() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        return screen
    }

    @Test
    fun aRefusedLogInStaysOnTheSuccessScreenSignedOut() {
        val screen = continueSignedUp("Wrong123!")
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
    }

    @Test
    fun theVerifiedIdentityScreenGreetsByNameAndClosesOnContinue() {
        val screen = open<VerificationSuccessfulActivity>(NameProviderViewModel("Ann").toBundle())
        assertEquals("Welcome to Openpay, Ann", title(screen))
        screen.findViewById<View>(R.id.continueButton).findViewById<View>(R.id.button).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRefusedCheckShowsTheAttemptsLeftAndOpensTheIdentityHelpPageOrGoesBackToTheDetails() {
        FirebaseRemoteConfig.setOverride("identityVerificationUrl", "https://help.example/verify")
        val screen = open<FailedUserIdentityCheckActivity>(ConfirmUserArgs(2).toBundle())
        ShadowLooper.idleMainLooper()
        assertEquals("2 attempts remaining", screen.findViewById<TextView>(R.id.attemptsTextView).text.toString())
        screen.findViewById<View>(R.id.contactUsBtn).performClick()
        assertEquals("https://help.example/verify", shadowOf(screen).nextStartedActivity.data.toString())
        screen.findViewById<View>(R.id.checkDetailsBtn).performClick()
        assertTrue(screen.isFinishing)
    }
}
