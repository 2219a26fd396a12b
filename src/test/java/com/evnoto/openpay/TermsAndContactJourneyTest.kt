package com.evnoto.openpay

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di3.ContactSupportFragment
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms and privacy links (M2) and the contact sheet's email and phone (M1), from the screens that show them. */
@RunWith(RobolectricTestRunner::class)
class TermsAndContactJourneyTest {
    private val server = OpenpayServer().start()
    private val journey by lazy { Journey().also { it.settle(); it.tap("button_primary_action") } }

    @After
    fun stop() = server.stop()

    /** The activity the last tap started, once the main looper has run what the tap posted (a loaded machine may take a while). */
    private fun opened(): Intent {
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (shadowOf(journey.screen).peekNextStartedActivity() != null) return shadowOf(journey.screen).nextStartedActivity
            Thread.sleep(50)
        }
        return shadowOf(journey.screen).nextStartedActivity
    }

    @Test
    fun theEmailScreensTermsAndPrivacyLinksOpenTheRegionsPagesInTheBrowser() {
        val footer = journey.view("text_view_terms_and_privacy") as TextView
        val links = (footer.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(footer)
        assertEquals("https://www.payments.example/au/terms-conditions/", opened().dataString)
        links[1].onClick(footer)
        val privacy = opened()
        assertEquals(Intent.CATEGORY_APP_BROWSER, privacy.selector?.categories?.single())
        assertEquals(Intent.ACTION_VIEW, privacy.action)   // the browser opens the page, not its start page
        assertEquals("https://www.payments.example/au/au-privacy-policy/", privacy.dataString)
    }

    @Test
    fun theContactSheetOfALockedAccountWritesAnEmailOrDialsSupport() {
        server.accounts["lee@example.com"] = OpenpayServer.Account(1000, "lee@example.com", "Secret123!", false, null)
        journey.type("text_input_edit_text_email", "lee@example.com")
        journey.tap("button")
        repeat(OpenpayServer.MAX_FAILED_LOGINS) {
            journey.type("text_input_edit_text_password", "Wrong123!")
            journey.tap("button")
        }
        journey.tap("contactUsBtn")
        val contact = (journey.screen as FragmentActivity).supportFragmentManager.findFragmentByTag("ContactOpenpayDialogFragment") as ContactSupportFragment
        contact.findViewCached<TextView>(R.id.email)!!.performClick()
        val email = opened()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("info@contact.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        contact.findViewCached<TextView>(R.id.phone)!!.performClick()
        val dial = opened()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1300 000 000", dial.dataString)
    }
}
