package com.evnoto.openpay

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import account.state.UserAccountStateSource
import analytics2.TokenStorage
import app.config2.Region
import app.identity.ConfirmYourIdentityFragment
import app.identity.VerifiedUserFragment
import app.payment2.AustralianState
import app.presentation.socialsecurity.SocialSecurityInfoFragment
import com.evnoto.openpay.presentation.newonboarding.captureidentityinfo.CaptureIdentityInfoActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import identitycheck.FailedIdentityCheckFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Identity (A13, US and AU), from the home checklist: the SSN or the driver's licence, the summary of the customer's details, the check against the documents the server knows. */
@RunWith(RobolectricTestRunner::class)
class IdentityJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var account: OpenpayServer.Account
    private lateinit var journey: Journey

    /** Opens the home checklist's identity step in [region]. */
    private fun openTheChecklistStep(region: Region) {
        BuildConfig.APP_REGION = region
        val (signedIn, opened) = openChecklistStep(server, "ann.lee@example.com", R.string.onboarding_checklist_identity_title) { account ->
            account.customer = JSONObject().put("firstName", "Ann").put("middleName", "").put("lastName", "Lee")
                .put("gender", "FEMALE").put("dateOfBirth", "1990-01-31T00:00:00")
            account.addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Springfield").put("state", "CA")
                .put("postcode", "90001").put("isVerified", true).put("addressType", 350001))
        }
        account = signedIn
        journey = opened
        assertTrue(journey.screen is CaptureIdentityInfoActivity)
    }

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    private fun fragment() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.last()

    private fun press(id: String) {
        journey.view(id).findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    private fun confirmWith(ssn: String) {
        openTheChecklistStep(Region.US)
        assertTrue(fragment() is SocialSecurityInfoFragment)
        journey.type("editTextSocialSecurityNumber", ssn)
        press("buttonPrimaryAction")
        assertTrue(fragment() is ConfirmYourIdentityFragment)
        assertEquals("Ann Lee", (journey.view("textViewFullName") as TextView).text.toString())
        assertEquals("Jan 31 1990", (journey.view("textViewDateOfBirth") as TextView).text.toString())
        press("buttonConfirm")
    }

    @Test
    fun theCustomersOwnSsnVerifiesThem() {
        confirmWith("123456789")
        assertTrue(fragment() is VerifiedUserFragment)
        assertEquals("You're verified, Ann!", (journey.view("textViewTitle") as TextView).text.toString())
        assertEquals(OpenpayServer.CHECK_PASSED, account.identityCheckStatus)
    }

    @Test
    fun anSsnOfSomeoneElseFailsAndCountsAnAttempt() {
        server.identityDocuments["234567890"] = JSONObject().put("firstName", "Bob").put("lastName", "Lee").put("dateOfBirth", "1990-01-31")
        confirmWith("234567890")
        assertTrue(fragment() is FailedIdentityCheckFragment)
        assertEquals("You have 2 attempts remaining.", (journey.view("remainingAttemptsMessage") as TextView).text.toString())
        assertEquals(OpenpayServer.MAX_ID_ATTEMPTS - 1, account.idAttemptsRemaining)
    }

    /** On the AU licence form: NSW picked, the licence [number] typed, the expiry typed key by key as [expiry]. */
    private fun giveNswLicence(number: String, expiry: String) {
        openTheChecklistStep(Region.AU)
        val state = journey.view("autoCompleteTextViewLicenceState") as AutoCompleteTextView
        state.setText(state.adapter.getItem(AustralianState.NSW.ordinal).toString(), false)
        state.onItemClickListener.onItemClick(null, null, AustralianState.NSW.ordinal, 0)
        journey.type("driverLicenceTextView", number)
        expiry.forEach { (journey.view("editTextLicenceExpiryDate") as TextView).editableText.append(it.toString()) }
    }

    @Test
    fun theCustomersOwnNswLicenceVerifiesThem() {
        giveNswLicence("12345678", "300635")
        press("buttonPrimaryAction")
        assertTrue(fragment() is ConfirmYourIdentityFragment)
        assertEquals("Driver's licence 12345678 (NSW)", (journey.view("textViewDriversLicense") as TextView).text.toString())
        press("buttonConfirm")
        assertTrue(fragment() is VerifiedUserFragment)
        assertEquals(OpenpayServer.CHECK_PASSED, account.identityCheckStatus)
    }

    @Test
    fun tryAgainAfterAFailedCheckGoesBackToTheFormAsItWas() {
        giveNswLicence("87654321", "300635")
        press("buttonPrimaryAction")
        press("buttonConfirm")
        assertTrue(fragment() is FailedIdentityCheckFragment)
        journey.tap("buttonPrimaryAction")                      // Try again: the form, its state kept
        assertEquals(AustralianState.values().size, (journey.view("autoCompleteTextViewLicenceState") as AutoCompleteTextView).adapter.count)
        journey.type("driverLicenceTextView", "12345678")
        press("buttonPrimaryAction")
        assertEquals("Driver's licence 12345678 (NSW)", (journey.view("textViewDriversLicense") as TextView).text.toString())
    }

    @Test
    fun theLicenceExpiryTakesSixDigitsAndNoSlashes() {
        giveNswLicence("12345678", "30/06/3599")
        assertEquals("Expiry date (DDMMYY)", (journey.view("textInputLayoutLicenceExpiryDate") as TextInputLayout).hint.toString())
        assertEquals("300635", (journey.view("editTextLicenceExpiryDate") as TextView).text.toString())
        press("buttonPrimaryAction")
        assertTrue(fragment() is ConfirmYourIdentityFragment)
    }
}
