package com.evnoto.openpay.presentation.onboarding.login

import analytics2.TokenStorage
import android.widget.TextView
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity
import com.evnoto.openpay.Journey
import com.evnoto.openpay.R
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The older log-in screens from the launcher (new onboarding off), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyLoginJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var journey: Journey

    @After
    fun stop() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", null)
        server.stop()
    }

    /** Carol's account; the app started with the older screens, on their log-in (LoginFragment). */
    private fun olderLogIn() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        server.accounts["carol@example.com"] = OpenpayServer.Account(1001, "carol@example.com", "Secret123!", false, null)
        journey = Journey()
        journey.settle()
        journey.tap("signInButton")
    }

    @Test
    fun signsInOnTheOlderScreensAndRoutesOnFromTheSplash() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        server.accounts["carol@example.com"] = OpenpayServer.Account(1001, "carol@example.com", "Secret123!", false, null)
        journey = Journey()
        journey.settle()
        assertTrue(journey.screen is OnboardingActivity)

        journey.tap("signInButton")                                   // explainer: Sign in -> LoginFragment
        (journey.view("editTextEmail") as TextView).text = "carol@example.com"
        (journey.view("editTextPassword") as TextView).text = "Secret123!"
        journey.tap("button")                                         // the progress button's inner button: log in

        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        // the session is stored; the app starts anew and the splash routes on: onboarding unfinished, the phone step
        assertTrue(journey.screen is EmailActivity)
        assertEquals("VERIFY_SMS", journey.screen.intent.getStringExtra("STEP"))
    }

    @Test
    fun anEmailErrorGoesOnceAValidEmailIsTyped() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        journey = Journey()
        journey.settle()
        journey.tap("signInButton")                                   // explainer: Sign in -> LoginFragment
        val layout = journey.view("textInputLayoutEmail") as TextInputLayout
        (journey.view("editTextEmail") as TextView).text = "carol@"
        (journey.view("editTextPassword") as TextView).text = "Secret123!"
        journey.tap("button")                                         // log in: refused, the email is not valid
        assertEquals("Please enter a valid email address", layout.error?.toString())

        (journey.view("editTextEmail") as TextView).text = "carol@example.com"
        journey.settle()
        assertNull(layout.error)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheFifthOpensTheLockedScreen() {
        olderLogIn()
        (journey.view("editTextEmail") as TextView).text = "carol@example.com"
        (journey.view("editTextPassword") as TextView).text = "Wrong123!"
        journey.tap("button")
        assertEquals("The email or password is incorrect",
            journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        repeat(OpenpayServer.MAX_FAILED_LOGINS - 1) { journey.tap("button") }
        assertTrue((journey.screen as OnboardingActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single().childFragmentManager.primaryNavigationFragment is AccountLockedFragment)
    }

    @Test
    fun forgotPasswordSaysWhereTheTemporaryPasswordWent() {
        olderLogIn()
        journey.tap("forgotBtn")
        (journey.view("editTextEmail") as TextView).text = "carol@example.com"
        journey.tap("button")                                         // send the temporary password
        journey.settleUntil { journey.screen.findViewById<TextView>(R.id.checkPasswordTextView) != null }
        assertTrue((journey.view("checkPasswordTextView") as TextView).text.startsWith("We sent a temporary password to carol@example.com."))
    }
}
