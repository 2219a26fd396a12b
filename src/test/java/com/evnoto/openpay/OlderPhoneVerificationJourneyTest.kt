package com.evnoto.openpay

import analytics2.TokenStorage
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.onboarding.creditcard.CongratsFragment
import com.evnoto.openpay.presentation.onboarding.mobilephone.ConfirmPhoneActivity
import com.evnoto.openpay.presentation.onboarding.mobilephone.EnterPhoneFragment
import com.evnoto.openpay.presentation.onboarding.mobilephone.EnterSmsCodeFragment
import com.evnoto.openpay.presentation.onboarding.mobilephone.PhoneConfirmSuccessFragment
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older phone check (job A9, older flow), from the older main screen's route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OlderPhoneVerificationJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", null)
        server.stop()
    }

    private fun Journey.shown() = (screen as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filter { it.isVisible }.map { it.javaClass }

    /** The progress button's own button takes the tap. */
    private fun Journey.tapProgressButton(id: String) {
        view(id).findViewById<View>(R.id.button).performClick()
        settle()
    }

    /** [account] signed in on this device; the app started from its launcher opens the older main screen. */
    private fun olderHome(account: OpenpayServer.Account): Journey {
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        GlobalContext.get().get<TokenStorage>().saveToken(JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey"))
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        val journey = Journey().apply { settleUntil { screen is HomeActivity } }

        // the older home's route to the phone check
        val home = journey.screen as HomeActivity
        (home.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment).navController
            .navigate(R.id.openConfirmPhoneActivity)
        journey.settle()
        return journey
    }

    private fun Journey.enterCode(code: String) = code.forEachIndexed { i, digit -> type("codeDigit${i + 1}", digit.toString()) }

    /** The number given, then the code the server sent, up to the success screen. */
    private fun Journey.verifyPhone(account: OpenpayServer.Account) {
        type("inputText", "412345678")
        tapProgressButton("sendSmsButton")
        settleUntil { account.smsCode != null && shown() == listOf(EnterSmsCodeFragment::class.java) }
        enterCode(account.smsCode!!)
        settleUntil { shown() == listOf(PhoneConfirmSuccessFragment::class.java) }
    }

    @Test
    fun customerVerifiesThePhoneFromTheOlderMainScreenAndReturnsToIt() {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
        val journey = olderHome(account)
        assertTrue(journey.screen is ConfirmPhoneActivity)
        assertEquals(listOf(EnterPhoneFragment::class.java), journey.shown())

        journey.type("inputText", "0412")                       // not a mobile number: refused, nothing sent
        journey.tapProgressButton("sendSmsButton")
        assertNull(account.smsCode)
        assertEquals("Enter a valid mobile number", (journey.view("inputLayout") as TextInputLayout).error.toString())

        journey.type("inputText", "412345678")
        journey.tapProgressButton("sendSmsButton")              // the code goes out by SMS
        journey.settleUntil { journey.shown() == listOf(EnterSmsCodeFragment::class.java) }
        val code = account.smsCode!!
        assertEquals(listOf(EnterSmsCodeFragment::class.java), journey.shown())
        assertTrue((journey.view("subtitleTextView") as TextView).text.endsWith("4123 456 78"))

        val wrong = code.dropLast(1) + ((code.last() - '0' + 1) % 10)
        journey.enterCode(wrong)                                // checked after the sixth digit
        journey.settle()
        assertFalse(account.isMobileNumberVerified)
        assertEquals(listOf(EnterSmsCodeFragment::class.java), journey.shown())

        journey.enterCode(code)
        journey.settleUntil { journey.shown() == listOf(PhoneConfirmSuccessFragment::class.java) }
        assertTrue(account.isMobileNumberVerified)
        assertEquals("412345678", account.mobileNumber)
        assertEquals(listOf(PhoneConfirmSuccessFragment::class.java), journey.shown())

        journey.tap("continueButton")                           // onboarding not complete yet: back to the main screen
        assertEquals(HomeActivity::class.java.name, journey.started?.component?.className)
        assertTrue(journey.screen is HomeActivity)
    }

    @Test
    fun backFromTheSuccessScreenTheCodeScreenTakesANewCode() {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
        val journey = olderHome(account)
        journey.verifyPhone(account)

        journey.screen.onBackPressed()                          // the code screen's view is made again
        journey.settle()
        assertEquals(listOf(EnterSmsCodeFragment::class.java), journey.shown())
        journey.tap("resendCodeButton")
        journey.settleUntil { account.smsCode != null }
        journey.enterCode(account.smsCode!!)
        journey.settleUntil { journey.shown() == listOf(PhoneConfirmSuccessFragment::class.java) }
        assertNull(account.smsCode)                             // the new code was sent and checked
        assertEquals(listOf(PhoneConfirmSuccessFragment::class.java), journey.shown())
    }

    @Test
    fun theLastStepDoneTheSuccessScreenGoesOnToTheCongratsScreens() {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
            isEmailVerified = true                              // email and card done: the phone is the last step
            cards.put(JSONObject().put("customerCardID", 5001))
        }
        val journey = olderHome(account)
        journey.verifyPhone(account)

        journey.tap("continueButton")
        val host = (journey.screen as FragmentActivity).supportFragmentManager.fragments.single() as NavHostFragment
        assertEquals(R.id.now_you_have_balance, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.fragments.single() is CongratsFragment)
        assertEquals(ConfirmPhoneActivity::class.java.name, journey.started?.component?.className)   // no main screen yet
        assertFalse(journey.screen.isFinishing)
    }
}
