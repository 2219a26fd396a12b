package com.evnoto.openpay

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callbacks2.SelectStateFragment
import app.config2.Region
import app.di3.ContactSupportFragment
import app.passwordupdated.PasswordUpdatedFragment
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment
import com.evnoto.openpay.presentation.onboarding.login.AccountLockedFragment
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account locked (A8), the US state step (A3) and the forgotten password (A7), from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginHelpJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var journey: Journey

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    private fun launch(email: String) {
        journey = Journey()
        journey.settle()
        journey.tap("button_primary_action")          // walkthrough: continue
        journey.type("text_input_edit_text_email", email)
        journey.tap("button")                         // email: continue
    }

    private fun fragment() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.last()

    private fun account(email: String) = OpenpayServer.Account(1000, email, "Secret123!", false, null).also { server.accounts[email] = it }

    @Test
    fun tooManyWrongPasswordsLockTheAccountAndTheLockedScreenOffersContacts() {
        account("lee@example.com")
        launch("lee@example.com")
        repeat(OpenpayServer.MAX_FAILED_LOGINS) {
            journey.type("text_input_edit_text_password", "Wrong123!")
            journey.tap("button")                     // log in
        }
        assertTrue(fragment() is AccountLockedFragment)

        journey.tap("contactUsBtn")
        val contact = (journey.screen as FragmentActivity).supportFragmentManager.findFragmentByTag("ContactOpenpayDialogFragment") as ContactSupportFragment
        assertEquals("info@contact.example", contact.findViewCached<TextView>(R.id.email)!!.text.toString())
        assertEquals("1300 000 000", contact.findViewCached<TextView>(R.id.phone)!!.text.toString())
    }

    @Test
    fun usNewCustomerChoosesAStateThenCreatesAPassword() {
        BuildConfig.APP_REGION = Region.US
        launch("una@example.com")
        val states = fragment() as SelectStateFragment
        states.binding.list.getChildAt(0).performClick()   // the first open state
        journey.settle()
        assertTrue(fragment() is CreatePasswordFragment)
    }

    @Test
    fun forgottenPasswordIsChangedWithTheTemporaryOne() {
        val account = account("fay@example.com")
        launch("fay@example.com")
        val link = journey.view("text_view_forgot_password") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        journey.settleUntil { account.tempPassword != null }   // the reset screen asks the server for a temporary password
        journey.type("text_input_layout_temporary_password", account.tempPassword!!)
        journey.type("text_input_layout_password", "Newpass123!")
        journey.type("text_input_layout_confirm_password", "Newpass123!")
        journey.tap("button")                         // change it (the progress button's inner button)
        assertEquals("Newpass123!", account.password)
        assertTrue(fragment() is PasswordUpdatedFragment)
    }

    @Test
    fun aResetForAnEmailTheServerDoesNotKnowShowsItsMessage() {
        account("gus@example.com")
        launch("gus@example.com")
        server.accounts.remove("gus@example.com")      // the account goes before the reset is asked for
        val link = journey.view("text_view_forgot_password") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val snackbar = { journey.screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        journey.settleUntil { snackbar() != null }
        assertEquals("We couldn't find an account with this email", snackbar().text.toString())
    }
}
