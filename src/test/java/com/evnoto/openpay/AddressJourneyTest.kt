package com.evnoto.openpay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import account.state.UserAccountStateSource
import analytics2.TokenStorage
import app.account3.AddressLocationDetails
import app.address.AddressSelectFragment
import app.address.AddressVerificationFragment
import app.address.ConfirmUserAddressEditFragment
import app.navigation.AddressCaptureContract
import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Residential address (A12), from the home checklist: searched, picked and saved as the current address; or typed in full and matched against the search (AddressSelectFragment: a match picked, or kept as typed); a search with no match says so. */
@RunWith(RobolectricTestRunner::class)
class AddressJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var account: OpenpayServer.Account
    private lateinit var journey: Journey

    @Before
    fun openTheChecklistStep() {
        val (signedIn, opened) = openChecklistStep(server, "amy@example.com", R.string.onboarding_checklist_address_title)
        account = signedIn
        journey = opened
        assertTrue(journey.screen is OnboardingCaptureAddressActivity)
    }

    @After
    fun stop() = server.stop()

    private fun fragment() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.last()

    /** Types into the search field and waits out the pause before the search and its answer. */
    private fun search(text: String) {
        journey.type("editTextAddress", text)
        repeat(3) { Thread.sleep(300); journey.settle() }
    }

    private fun result(): AddressLocationDetails? {
        val result = shadowOf(journey.screen)
        return AddressCaptureContract.instance.parseResult(result.resultCode, result.resultIntent)
    }

    @Test
    fun aSearchedAddressIsPickedAndSavedAsTheCurrentAddress() {
        assertTrue(fragment() is AddressVerificationFragment)
        search("George")
        val field = journey.view("editTextAddress") as AutoCompleteTextView
        assertEquals("10 George St, Sydney NSW 2000", field.adapter.getItem(0))
        val list = android.widget.ListView(journey.screen).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, null, 0, 0)      // the first match tapped
        journey.settle()

        val saved = account.addresses.getJSONObject(0)
        assertEquals("10 George St", saved.getString("addressLine1"))
        assertEquals("2000", saved.getString("postcode"))
        assertEquals(true, saved.getBoolean("isVerified"))
        assertEquals(350001L, saved.getLong("addressType"))
        assertTrue(journey.screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(journey.screen).resultCode)
        assertEquals("Sydney", result()!!.locality)
    }

    /** Types an address in full on the form and confirms it: the select screen then offers the search's matches. */
    private fun typeInFull(line1: String, city: String, state: String, postcode: String) {
        journey.tap("textViewManualAddress")
        assertTrue(fragment() is ConfirmUserAddressEditFragment)
        journey.type("textInputLayoutAddress1", line1)
        journey.type("textInputLayoutCity", city)
        journey.type("textInputLayoutState", state)
        journey.type("textInputLayoutPostcode", postcode)
        journey.view("buttonPrimaryAction").findViewById<View>(R.id.button).performClick()
        journey.settleUntil { fragment() is AddressSelectFragment }
    }

    @Test
    fun anAddressTypedInFullWithNoMatchIsKeptAsTypedAndSavedUnverified() {
        typeInFull("7 Hill Rd", "Perth", "WA", "6000")
        assertEquals(0, (journey.view("layoutAddressSuggestions") as ViewGroup).childCount)
        assertEquals("7 Hill Rd, Perth WA 6000", (journey.view("layoutManualAddress") as TextView).text.toString())
        journey.tap("layoutManualAddress")
        journey.settle()

        val saved = account.addresses.getJSONObject(0)
        assertEquals("7 Hill Rd", saved.getString("addressLine1"))
        assertEquals("WA", saved.getString("state"))
        assertEquals(false, saved.getBoolean("isVerified"))
        assertEquals("Perth", result()!!.locality)
    }

    @Test
    fun anAddressTypedInFullThatTheSearchKnowsIsOfferedAndSavedVerifiedWhenPicked() {
        typeInFull("10 George St", "Sydney", "NSW", "2000")
        val match = (journey.view("layoutAddressSuggestions") as ViewGroup).getChildAt(0) as TextView
        assertEquals("10 George St, Sydney NSW 2000", match.text.toString())
        match.performClick()
        journey.settle()

        val saved = account.addresses.getJSONObject(0)
        assertEquals("10 George St", saved.getString("addressLine1"))
        assertEquals(true, saved.getBoolean("isVerified"))
        assertTrue(journey.screen.isFinishing)
    }

    @Test
    fun aSearchWithNoMatchSaysSoAndSavesNothing() {
        search("Nowhere Lane")
        val layout = journey.view("textInputLayoutAddress") as TextInputLayout
        assertEquals(journey.screen.getString(R.string.address_search_not_found_error), layout.error.toString())
        assertEquals(0, account.addresses.length())
        assertTrue(!journey.screen.isFinishing)
    }
}
