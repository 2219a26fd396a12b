package com.evnoto.openpay

import analytics2.PreferencesHolder
import app.account2.RestartAppNavigator
import app.onboarding2.StateHolder
import app.verifyphone.VerifyPhoneFragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The phone check of the newer onboarding (job A9), from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationJourneyTest {
    private val server = OpenpayServer().start()
    private val journey = Journey()

    @After
    fun stop() = server.stop()

    /** Signs a new customer up from the walkthrough: the app goes on at the phone step. */
    private fun signUp(email: String = "ann@example.com"): OpenpayServer.Account {
        journey.settle()
        journey.tap("button_primary_action")
        journey.type("text_input_edit_text_email", email)
        journey.tap("button")
        journey.type("text_input_edit_text_password", "Secret123!")
        journey.type("text_input_edit_text_confirm_password", "Secret123!")
        journey.tap("button")
        return server.accounts.getValue(email)
    }

    private fun shown() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    private fun enterCode(code: String) {
        code.forEachIndexed { i, digit -> journey.type("code_digit_${i + 1}", digit.toString()) }
        journey.tap("button_verify")
    }

    @Test
    fun newCustomerVerifiesThePhoneBySmsCodeAndReachesTheMainScreen() {
        val account = signUp()
        assertEquals(listOf(StateHolder::class.java), shown())

        journey.tap("button")                                   // no number: refused, nothing sent
        assertNull(account.smsCode)
        assertNotNull((journey.view("text_input_layout_phone") as TextInputLayout).error)

        journey.type("text_input_edit_text_phone", "412345678")
        journey.tap("button")                                   // the code goes out by SMS
        val firstCode = account.smsCode!!
        assertEquals(6, firstCode.length)
        assertEquals(listOf(VerifyPhoneFragment::class.java), shown())
        assertFalse(journey.view("resend_button").isEnabled)

        enterCode(if (firstCode == "123456") "654321" else "123456")    // a wrong code is refused
        assertFalse(account.isMobileNumberVerified)
        assertEquals(listOf(VerifyPhoneFragment::class.java), shown())

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)        // the wait is over: another code may be asked for
        assertTrue(journey.view("resend_button").isEnabled)
        journey.tap("resend_button")
        assertNotEquals(firstCode, account.smsCode)
        assertEquals(account.smsCode, server.lastCode)

        enterCode(account.smsCode!!)                             // the right code
        journey.settleUntil { journey.started?.component?.className == MAIN_SCREEN }
        assertTrue(account.isMobileNumberVerified)
        assertEquals("412345678", account.mobileNumber)
        // onboarding complete: the app starts anew; the splash refreshes the account and opens the main screen
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).getBoolean("completed", false))
        assertEquals(MAIN_SCREEN, journey.started?.component?.className)
    }

    @Test
    fun aSecondCustomerSignedUpAfterTheFirstLogsOutIsAskedForThePhone() {
        val first = signUp()
        journey.type("text_input_edit_text_phone", "412345678")
        journey.tap("button")
        enterCode(first.smsCode!!)
        journey.settleUntil { journey.started?.component?.className == MAIN_SCREEN }
        GlobalContext.get().get<RestartAppNavigator>().restartApp()     // log out, as the profile's button does

        journey.screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        signUp("bob@example.com")
        assertEquals(listOf(StateHolder::class.java), shown())
    }

    @Test
    fun bypassedSmsVerificationSkipsThePhoneStep() {
        GlobalContext.get().get<PreferencesHolder>().sharedPreferences.edit().putBoolean("bypassSMSVerification", true).commit()
        val account = signUp()
        journey.settleUntil { journey.started?.component?.className == MAIN_SCREEN }
        assertNull(account.smsCode)
        assertEquals(MAIN_SCREEN, journey.started?.component?.className)
    }

    companion object {
        const val MAIN_SCREEN = "com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity"
    }
}
