package com.evnoto.openpay

import analytics2.TokenStorage
import android.hardware.biometrics.BiometricManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricAuthSetting
import com.evnoto.openpay.presentation.newprofile.SecurityActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import presentation.biometricsetting.BiometricSettingConfirmSheet

/** Security (L1): biometric login turned on and off from the profile's Security, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecurityJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", null)
    }

    /** Signed in on a device with a fingerprint; the profile's Security opened from the home header. */
    private fun security(): Journey {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val journey = openProfile(server)
        FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", "true")
        journey.tapMenu("Security")
        return journey
    }

    private fun Journey.switch() = screen.findViewById<SwitchCompat>(R.id.switchButton)

    private fun Journey.sheet() = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BiometricSettingConfirmSheet>().singleOrNull()

    private fun stored() = runBlocking { GlobalContext.get().get<BiometricAuthSetting>().checkBiometricAuthEnabled() }

    @Test
    fun biometricLoginTurnedOnIsStoredReadBackAndTurnedOff() {
        val journey = security()
        assertTrue(journey.screen is SecurityActivity)
        val options = journey.view("layoutDetailsAndPreferences") as LinearLayout
        assertEquals(listOf("Change password", "Biometric login"),
            (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() })
        assertFalse(journey.switch().isChecked)

        // on: the confirm sheet, then the biometric prompt, which the sensor answers
        journey.switch().isChecked = true
        journey.settle()
        journey.sheet()!!.view!!.findViewById<android.view.View>(R.id.buttonAgree).performClick()
        journey.settle()
        assertEquals(null, journey.sheet())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        journey.settle()
        assertTrue(stored())

        // read back: the screen opened again shows it on
        val again = Journey(Robolectric.buildActivity(SecurityActivity::class.java).setup().get()).also { it.settle() }
        assertTrue(again.switch().isChecked)

        // off again: stored at once, no prompt
        again.switch().isChecked = false
        again.settle()
        assertFalse(stored())
        assertEquals(null, again.sheet())
    }

    @Test
    fun theConfirmSheetClosedWithoutAgreeingTurnsTheSwitchBackOff() {
        val journey = security()
        journey.switch().isChecked = true
        journey.settle()
        journey.sheet()!!.view!!.findViewById<android.view.View>(R.id.buttonCancel).performClick()
        journey.settle()
        assertFalse(journey.switch().isChecked)
        assertFalse(stored())
    }
}

/** The profile opened from the home header, the app started from its launcher with a customer signed in ([signIn]). */
internal fun openProfile(server: OpenpayServer): Journey {
    signIn(server)
    return Journey().also { it.settle(); it.tap("layout_profile") }
}

/** A customer with onboarding finished, signed in on this device. */
internal fun signIn(server: OpenpayServer, email: String = "ann@example.com") {
    val account = OpenpayServer.Account(1001, email, "Secret123!", false, null).apply {
        isEmailVerified = true
        mobileNumber = "0400000000"
        isMobileNumberVerified = true
        customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
    }
    server.accounts[account.email] = account
    val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
        .post("""{"userName":"$email","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
    GlobalContext.get().get<TokenStorage>().saveToken(JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey"))
    RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
}

/** Taps the profile menu's item titled [title] and follows the screen it opens. */
internal fun Journey.tapMenu(title: String) {
    val menu = view("layoutDetailsAndPreferences") as LinearLayout
    (0 until menu.childCount).map { menu.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == title }.performClick()
    settle()
}
