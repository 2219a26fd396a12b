package com.evnoto.openpay

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import app.payment2.AustralianState
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.account3.AddressLocationDetails
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressEditFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressSelectFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserBirthdayFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import com.evnoto.openpay.presentation.onboarding.confirmuser.EmailFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.PasswordFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.SelectIDFragment
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.SignUpUserSuccessActivity
import com.evnoto.openpay.presentation.home.HomeActivity
import org.json.JSONObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.UserAddressHolder

/** The older one-shot sign-up (A10) from the walkthrough's "Sign up" (new onboarding off), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OlderSignUpJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var journey: Journey

    @After
    fun stop() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", null)
        server.stop()
    }

    private fun fragment() = (journey.screen as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

    private fun error(id: String) = (journey.view(id) as TextInputLayout).error?.toString()

    private fun continueOn() {
        journey.view("button_primary_action").findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    @Test
    fun emptyFieldsATakenEmailAndMismatchedPasswordsAreRefusedThenTheBirthdayIsAsked() {
        server.accounts["bob@example.com"] = OpenpayServer.Account(1000, "bob@example.com", "Secret123!", false, null)
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        journey = Journey()
        journey.settle()
        journey.tap("signUpButton")
        assertTrue(fragment() is EmailFragment)

        continueOn()                                             // nothing filled in
        assertNotNull(error("text_input_layout_first_name"))
        assertNotNull(error("text_input_layout_email"))
        assertTrue(fragment() is EmailFragment)

        journey.type("text_input_layout_first_name", "Ann")
        journey.type("text_input_layout_last_name", "Lee")
        journey.type("text_input_layout_email", "bob@example.com")
        (journey.view("switch_terms_and_conditions") as CompoundButton).isChecked = true
        continueOn()                                             // the email is taken
        assertEquals(journey.screen.getString(R.string.account_setup_email_exists_error), error("text_input_layout_email"))
        assertTrue(fragment() is EmailFragment)

        journey.type("text_input_layout_email", "ann@example.com")
        continueOn()
        assertTrue(fragment() is PasswordFragment)

        journey.type("text_input_edit_text_password", "Secret123!")
        journey.type("text_input_edit_text_confirm_password", "Secret124!")
        journey.tap("continueButton")
        assertTrue(fragment() is PasswordFragment)
        journey.type("text_input_edit_text_confirm_password", "Secret123!")
        journey.tap("continueButton")
        assertTrue(fragment() is ConfirmUserBirthdayFragment)
    }

    /** The walkthrough's Sign up, the steps filled in as asked, up to the address search. */
    private fun signUpToTheAddress() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        journey = Journey()
        journey.settle()
        journey.tap("signUpButton")
        journey.type("text_input_layout_first_name", "Ann")
        journey.type("text_input_layout_last_name", "Lee")
        journey.type("text_input_layout_email", "ann@example.com")
        (journey.view("switch_terms_and_conditions") as CompoundButton).isChecked = true
        continueOn()
        journey.type("text_input_edit_text_password", "Secret123!")
        journey.type("text_input_edit_text_confirm_password", "Secret123!")
        journey.tap("continueButton")
        journey.type("birth_day_text_input_layout", "Jan 01 1990")
        continueOn()
        assertTrue(fragment() is ConfirmUserAddressFragment)
    }

    private fun confirmForm() {
        journey.view("buttonPrimaryAction").findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    /** Picks item [position] of a list the screen offers, as a tap on it would. */
    private fun pick(field: AutoCompleteTextView, position: Int) {
        field.onItemClickListener.onItemClick(ListView(journey.screen).apply { adapter = field.adapter }, null, position, 0)
        journey.settle()
    }

    @Test
    fun anAddressPickedFromTheSearchThenALicenceCheckedMakesTheAccountWhichSignsInToTheHome() {
        server.dvsEnabled = true
        val expiry = LocalDate.now().plusYears(2)
        server.identityDocuments["NSW:87654321"] = JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("dateOfBirth", "1990-01-01").put("expiry", expiry.toString())
        signUpToTheAddress()
        journey.type("editTextAddress", "George")
        repeat(3) { Thread.sleep(300); journey.settle() }
        val field = journey.view("editTextAddress") as AutoCompleteTextView
        assertEquals("10 George St, Sydney NSW 2000", field.adapter.getItem(0).toString())
        pick(field, 0)

        assertTrue(fragment() is ConfirmUserAddressCheckFragment)
        assertEquals("10 George St\nSydney\nNSW\n2000", (journey.view("textViewAddressSummary") as TextView).text.toString())
        assertEquals("Sydney", GlobalContext.get().get<UserAddressHolder>().getAddress()!!.locality)
        // Continue asks the DVS flag (on), then takes the check's route to the ID document's screen
        confirmForm()
        journey.settleUntil { fragment() is SelectIDFragment }

        journey.giveNswLicence("87654321", expiry)
        assertTrue(fragment() is ConfirmUserIdentityCheckFragment)
        journey.tap("switch_identity_check")
        continueOn()
        journey.settleUntil { journey.screen is SignUpUserSuccessActivity }
        assertEquals("Welcome to Openpay, Ann", (journey.view("confirmTitleTextView") as TextView).text.toString())
        val account = server.accounts.getValue("ann@example.com")
        assertEquals("Sydney", account.addresses.getJSONObject(0).getString("suburbOrCity"))
        assertEquals(OpenpayServer.CHECK_PASSED, account.identityCheckStatus)      // the licence went with the account

        journey.view("continueButton").findViewById<View>(R.id.button).performClick()   // signs in, then the lock screen routes on
        journey.settleUntil { journey.screen is HomeActivity }
        assertTrue(journey.screen is HomeActivity)
        journey.settle()
        assertEquals(1, journey.screen.findViewById<android.widget.ViewSwitcher>(R.id.confirmUserSwitcher).displayedChild)   // identity done
    }

    @Test
    fun anAddressTypedInFullIsRefusedWithAnInvalidPostcodeThenCheckedAsTypedWhenTheSearchKnowsItNot() {
        signUpToTheAddress()
        journey.tap("textViewManualAddress")
        assertTrue(fragment() is ConfirmUserAddressEditFragment)
        journey.type("textInputLayoutAddress1", "7 Hill Rd")
        journey.type("textInputLayoutCity", "Perth")
        pick(journey.view("editTextState") as AutoCompleteTextView, AustralianState.WA.ordinal)
        journey.type("textInputLayoutPostcode", "60A0")                // an Australian postcode is four digits
        confirmForm()
        assertEquals(journey.screen.getString(R.string.address_postcode_validation_error), error("textInputLayoutPostcode"))
        assertNull(error("textInputLayoutAddress1"))
        assertTrue(fragment() is ConfirmUserAddressEditFragment)

        journey.type("textInputLayoutPostcode", "6000")
        confirmForm()
        journey.settleUntil { fragment() is ConfirmUserAddressCheckFragment }
        assertEquals("7 Hill Rd\nPerth\nWA\n6000", (journey.view("textViewAddressSummary") as TextView).text.toString())
    }

    @Test
    fun anAddressTypedInFullThatTheSearchKnowsOffersItsMatchOrTheAddressAsTyped() {
        signUpToTheAddress()
        journey.tap("textViewManualAddress")
        journey.type("textInputLayoutAddress1", "10 George St")
        journey.type("textInputLayoutCity", "Sydney")
        pick(journey.view("editTextState") as AutoCompleteTextView, AustralianState.NSW.ordinal)
        journey.type("textInputLayoutPostcode", "2000")
        confirmForm()
        journey.settleUntil { fragment() is ConfirmUserAddressSelectFragment }
        assertEquals("10 George St, Sydney NSW 2000", ((journey.view("layoutAddressSuggestions") as ViewGroup).getChildAt(0) as TextView).text.toString())

        journey.tap("layoutManualAddress")                           // kept as typed
        assertTrue(fragment() is ConfirmUserAddressCheckFragment)
        assertEquals("10 George St", GlobalContext.get().get<UserAddressHolder>().getAddress()!!.addressLine1)
    }

    @Test
    fun theLastStepCreatesTheAccountWithTheStepsDetailsItsAddressAndThePassword() {
        val viewModel = GlobalContext.get().get<ConfirmUserViewModel>()
        viewModel.firstNameField.input.value = "Ann"
        viewModel.lastNameField.input.value = "Lee"
        viewModel.emailField.input.value = "ann@example.com"
        viewModel.passwordField.input.value = "Secret123!"
        viewModel.dateOfBirthState.dateField.input.value = "Jan 01 1990"
        GlobalContext.get().get<UserAddressHolder>().save(AddressLocationDetails("7 Hill Rd", null, "Perth", "WA", "6000"))

        viewModel.submit()                                       // the DVS check is off: no ID document asked
        repeat(100) { if (viewModel.navigationEvents.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val account = server.accounts.getValue("ann@example.com")
        assertEquals("Secret123!", account.password)
        assertEquals("Lee", account.customer!!.getString("lastName"))
        assertTrue(account.customer!!.getString("dateOfBirth").startsWith("1990-01-01"))
        assertEquals("7 Hill Rd", account.addresses.getJSONObject(0).getString("addressLine1"))
        assertEquals(BaseConfirmUserViewModel.NavigationEvent.Complete, viewModel.navigationEvents.value)
    }
}
