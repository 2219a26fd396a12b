package com.evnoto.openpay

import analytics2.TokenStorage
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evnoto.openpay.presentation.DvsCheckActivity
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.FailedUserIdentityCheckActivity
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.PassportFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.VerificationSuccessfulActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A14: the older home's "Verify" opens the older sign-up's ID screens as the stand-alone check (DvsCheckActivity). */
@RunWith(RobolectricTestRunner::class)
class StandaloneIdCheckJourneyTest {
    private val server = OpenpayServer().start()
    private val expiry = LocalDate.now().plusYears(2)
    private lateinit var home: Activity

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", null)
    }

    /** The older home of a customer with all details but an unverified identity (the steps card shows), then its "Verify". */
    private fun verifyFromTheOlderHome(): Journey = tapVerify(complete = true).also { assertTrue(it.screen is DvsCheckActivity) }

    /** "Verify" on the older home of a customer whose identity is not verified, with or without a [complete] address. */
    private fun tapVerify(complete: Boolean): Journey {
        server.dvsEnabled = true
        server.identityDocuments["NSW:87654321"] = JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("dateOfBirth", "1990-01-01").put("expiry", expiry.toString())
        server.accounts["ann@example.com"] = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply {
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00")
            addresses.put(JSONObject().put("addressLine1", "1 Main St").put("suburbOrCity", "Sydney").put("state", if (complete) "NSW" else "")
                .put("postcode", "2000").put("addressType", 350001))
        }
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        GlobalContext.get().get<TokenStorage>().saveToken(JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey"))
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        val journey = Journey().also { it.settle() }
        journey.settleUntil { (journey.screen as? HomeActivity)?.findViewById<View>(R.id.callus)?.isShown == true }
        home = journey.screen
        journey.tap("callus")
        return journey
    }

    private fun step(journey: Journey): Fragment = (journey.screen as DvsCheckActivity).supportFragmentManager
        .findFragmentById(R.id.dvsCheckNavigationFragment)!!.childFragmentManager.fragments.single()

    /** Taps a progress button once what was typed has reached its state. */
    private fun press(journey: Journey, id: String) {
        journey.settle()
        journey.view(id).findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    /** The licence of [number] (NSW) given, then the identity check confirmed. */
    private fun checkLicence(journey: Journey, number: String) {
        journey.giveNswLicence(number, expiry)
        assertTrue(step(journey) is ConfirmUserIdentityCheckFragment)
        journey.tap("switch_identity_check")
        press(journey, "button_primary_action")
        journey.settleUntil { journey.screen !is DvsCheckActivity }
    }

    @Test
    fun verifyFromTheOlderHomeChecksTheLicenceAgainstTheCustomersDetailsAndShowsTheVerifiedScreen() {
        val journey = verifyFromTheOlderHome()
        checkLicence(journey, "87654321")
        assertTrue(journey.screen is VerificationSuccessfulActivity)
        assertEquals("Welcome to Openpay, Ann", (journey.view("confirmTitleTextView") as TextView).text.toString())
        assertEquals(OpenpayServer.CHECK_PASSED, server.accounts["ann@example.com"]!!.identityCheckStatus)
        // back on the home, which the check's screens had stopped: its identity row is done
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(home); callActivityOnStart(home) }
        journey.screen = home
        journey.settleUntil { !journey.view("callus").isShown }
        assertFalse(journey.view("callus").isShown)
    }

    @Test
    fun verifyWithTheAddressIncompleteAsksForTheDetailsFirst() {
        val journey = tapVerify(complete = false)
        assertTrue(journey.screen is HomeActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Complete your details"))
    }

    @Test
    fun aLicenceTheChecksDoNotHoldIsRefusedWithTheAttemptsLeft() {
        val journey = verifyFromTheOlderHome()
        checkLicence(journey, "11111111")
        assertTrue(journey.screen is FailedUserIdentityCheckActivity)
        assertEquals("2 attempts remaining", (journey.view("attemptsTextView") as TextView).text.toString())
    }

    @Test
    fun aPassportNumberNotOfOneOrTwoLettersAndSevenDigitsIsRefused() {
        val journey = verifyFromTheOlderHome()
        journey.tap("passport")
        journey.type("PassportExpireTextView", expiry.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        journey.type("passportNumberTextView", "12345678")
        press(journey, "continueButton")
        assertTrue(step(journey) is PassportFragment)
        journey.type("passportNumberTextView", "PA1234567")
        press(journey, "continueButton")
        assertTrue(step(journey) is ConfirmUserIdentityCheckFragment)
    }

    @Test
    fun theMedicareColourPickedStaysWhenTheCustomerComesBackToTheForm() {
        val journey = verifyFromTheOlderHome()
        journey.tap("medicareCard")
        journey.tap("blueMedicare")
        journey.type("medicareNumberTextView", "2123456701")
        journey.type("medicareReferenceTextView", "1")
        journey.type("medicareExpireDateTextView", expiry.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        press(journey, "continueButton")
        assertTrue(step(journey) is ConfirmUserIdentityCheckFragment)
        journey.screen.onBackPressed()
        journey.settle()
        assertTrue(step(journey) is MedicareFragment)
        assertEquals(listOf(false, true), listOf("greenMedicare", "blueMedicare").map { (journey.view(it) as CompoundButton).isChecked })
    }
}

/** On the ID document's choice: the NSW licence [number] expiring on [expiry] given, then on to the identity check. */
internal fun Journey.giveNswLicence(number: String, expiry: LocalDate) {
    tap("driversLicence")
    (view("stateRecycler") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()     // NSW
    settle()
    type("driverLicenceNumberTextView", number)
    type("driverLicenceExpiryTextView", expiry.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
    settle()
    view("continueButton").findViewById<View>(R.id.button).performClick()
    settle()
}
