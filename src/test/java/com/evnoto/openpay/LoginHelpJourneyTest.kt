package com.evnoto.openpay

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callbacks2.SelectStateFragment
import app.config2.Region
import app.di3.ContactSupportFragment
import app.passwordupdated.PasswordUpdatedFragment
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment
import com.evnoto.openpay.presentation.onboarding.login.AccountLockedFragment
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Account locked (A8), the US state step (A3) and the forgotten password (A7), from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginHelpJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var screen: Activity

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    private fun launch(email: String) {
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        tap("button_primary_action")          // walkthrough: continue
        type("text_input_edit_text_email", email)
        tap("button")                         // email: continue
    }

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

    private fun view(id: String): View = screen.findViewById(screen.resources.getIdentifier(id, "id", screen.packageName))

    private fun type(id: String, text: String) {
        val view = view(id)
        ((view as? TextInputLayout)?.editText ?: view as TextView).setText(text)
    }

    private fun tap(id: String) {
        view(id).performClick()
        settle()
    }

    private fun fragment() = (screen as FragmentActivity).supportFragmentManager.fragments.last()

    private fun account(email: String) = OpenpayServer.Account(1000, email, "Secret123!", false, null).also { server.accounts[email] = it }

    @Test
    fun tooManyWrongPasswordsLockTheAccountAndTheLockedScreenOffersContacts() {
        account("lee@example.com")
        launch("lee@example.com")
        repeat(OpenpayServer.MAX_FAILED_LOGINS) {
            type("text_input_edit_text_password", "Wrong123!")
            tap("button")                     // log in
        }
        assertTrue(fragment() is AccountLockedFragment)

        tap("contactUsBtn")
        val contact = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("ContactOpenpayDialogFragment") as ContactSupportFragment
        assertEquals("info@contact.example", contact.findViewCached<TextView>(R.id.email)!!.text.toString())
        assertEquals("1300 000 000", contact.findViewCached<TextView>(R.id.phone)!!.text.toString())
    }

    @Test
    fun usNewCustomerChoosesAStateThenCreatesAPassword() {
        BuildConfig.APP_REGION = Region.US
        launch("una@example.com")
        val states = fragment() as SelectStateFragment
        states.binding.list.getChildAt(0).performClick()   // the first open state
        settle()
        assertTrue(fragment() is CreatePasswordFragment)
    }

    @Test
    fun forgottenPasswordIsChangedWithTheTemporaryOne() {
        val account = account("fay@example.com")
        launch("fay@example.com")
        val link = view("text_view_forgot_password") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        settle()                              // the reset screen asks the server for a temporary password
        type("text_input_layout_temporary_password", account.tempPassword!!)
        type("text_input_layout_password", "Newpass123!")
        type("text_input_layout_confirm_password", "Newpass123!")
        tap("button")                         // change it (the progress button's inner button)
        assertEquals("Newpass123!", account.password)
        assertTrue(fragment() is PasswordUpdatedFragment)
    }
}
