package com.evnoto.openpay

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import account.state.UserAccountStateSource
import analytics2.TokenStorage
import app.account3.PersonalInfo
import app.obdaren.CapturePersonalInfoContract
import app.obdaren.CapturePersonalInfoFragment
import app.obdaren.ObdaRenFragment
import com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf


/** Personal details (A11): names, then the date of birth, saved to the server and handed back to the checklist. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsJourneyTest {
    private val server = OpenpayServer().start()
    private val account = OpenpayServer.Account(1002, "ann@example.com", "Secret123!", false, null)
    private lateinit var journey: Journey

    @Before
    fun signIn() {
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"${account.email}","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        GlobalContext.get().get<UserAccountStateSource>().fetch().blockingGet()
        val intent = CapturePersonalInfoContract.createIntent(RuntimeEnvironment.getApplication(), Unit)
        journey = Journey(Robolectric.buildActivity(CapturePersonalInfoActivity::class.java, intent).setup().get())
        journey.settle()
    }

    @After
    fun stop() = server.stop()

    private fun fragment() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.last()

    private fun confirm() {
        journey.view("button_confirm").findViewById<View>(R.id.button).performClick()
        journey.settle()
    }

    @Test
    fun namesAndDateOfBirthAreSavedAndReturned() {
        journey.type("first_name", "Ann")
        journey.type("last_name", "Lee")
        journey.tap("button_continue")
        assertTrue(fragment() is ObdaRenFragment)

        journey.type("edit_text_birth_day", "Jan 31 1990")
        confirm()

        val customer = account.customer!!
        assertEquals("Ann", customer.getString("firstName"))
        assertEquals("Lee", customer.getString("lastName"))
        assertEquals("UNSPECIFIED", customer.getString("gender"))
        assertEquals("1990-01-31T00:00:00", customer.getString("dateOfBirth"))
        val result = shadowOf(journey.screen)
        assertTrue(journey.screen.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val info = CapturePersonalInfoContract.parseResult(result.resultCode, result.resultIntent) as PersonalInfo
        assertEquals("Ann", info.firstname)
        assertEquals("1990-01-31T00:00:00", info.dateOfBirth)
    }

    @Test
    fun anEmptyNameStaysOnTheNamesWithItsMessage() {
        journey.type("last_name", "Lee")
        journey.tap("button_continue")
        assertTrue(fragment() is CapturePersonalInfoFragment)
        val layout = journey.view("text_input_layout_first_name") as TextInputLayout
        assertEquals(journey.screen.getString(R.string.account_setup_first_name_error), layout.error.toString())
    }

    @Test
    fun anUnderAgeDateOfBirthIsRefusedBeforeAnyCall() {
        journey.type("first_name", "Ann")
        journey.type("last_name", "Lee")
        journey.tap("button_continue")
        val lastYear = java.time.LocalDate.now().minusYears(1)
        journey.type("edit_text_birth_day", lastYear.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd yyyy")))
        confirm()
        val layout = journey.view("text_input_layout_birth_day") as TextInputLayout
        assertEquals(journey.screen.getString(R.string.capture_date_of_birth_age_error), layout.error.toString())
        assertNull(account.customer)
        assertTrue(!journey.screen.isFinishing)
    }
}
