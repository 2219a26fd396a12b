package com.evnoto.openpay

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.onboarding.email.ConfirmEmailSuccessFragment
import com.evnoto.openpay.presentation.onboarding.email.ConfirmEmailActivity
import com.evnoto.openpay.presentation.onboarding.email.EnterEmailCodeFragment
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The email check (job A5) on the older screens, after the older log-in from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", null)
        server.stop()
    }

    private fun Journey.shown() = (screen as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filter { it.isVisible }.map { it.javaClass }

    /** Types the six digits; the code is checked once the sixth is in. */
    private fun Journey.enterCode(code: String) {
        code.forEachIndexed { i, digit -> type("codeDigit${i + 1}", digit.toString()) }
        settle()
    }

    @Test
    fun signedInCustomerVerifiesTheEmailByCodeAfterAskingForAnother() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        val account = OpenpayServer.Account(1001, "carol@example.com", "Secret123!", false, null)
        server.accounts[account.email] = account
        Journey().apply {
            settle()
            tap("signInButton")
            type("editTextEmail", "carol@example.com")
            type("editTextPassword", "Secret123!")
            tap("button")                                       // the older log-in keeps the user's email
        }

        val journey = Journey(Robolectric.buildActivity(ConfirmEmailActivity::class.java).setup().get())
        journey.settle()
        assertEquals(listOf(EnterEmailCodeFragment::class.java), journey.shown())
        assertTrue((journey.view("subtitleTextView") as TextView).text.contains("carol@example.com"))

        journey.tap("resendCodeButton")                         // a code goes out by email
        val first = account.emailCode!!
        assertEquals(6, first.length)
        journey.tap("resendCodeButton")                         // another, fresh one: the first no longer counts
        val code = account.emailCode!!
        assertEquals(code, server.lastCode)
        assertNotEquals(first, code)

        journey.enterCode(first)                                // checked once the sixth digit is typed: refused
        assertFalse(account.isEmailVerified)
        assertEquals(listOf(EnterEmailCodeFragment::class.java), journey.shown())

        journey.enterCode(code)
        journey.settleUntil { journey.shown() == listOf(ConfirmEmailSuccessFragment::class.java) }
        assertTrue(account.isEmailVerified)
        assertEquals(listOf(ConfirmEmailSuccessFragment::class.java), journey.shown())
        assertEquals("carol@example.com is verified.", (journey.view("textViewTitle") as TextView).text.toString())
        journey.tap("continueButton")
        assertTrue(journey.screen.isFinishing)
    }
}
