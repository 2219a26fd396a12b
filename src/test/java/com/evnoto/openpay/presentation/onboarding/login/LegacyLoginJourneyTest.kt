package com.evnoto.openpay.presentation.onboarding.login

import analytics2.TokenStorage
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The older log-in screens from the launcher (new onboarding off), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyLoginJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var screen: Activity

    @After
    fun stop() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", null)
        server.stop()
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

    private fun tap(id: String) {
        view(id).performClick()
        settle()
    }

    @Test
    fun signsInOnTheOlderScreensAndRoutesOnFromTheSplash() {
        FirebaseRemoteConfig.setOverride("isNewOnBoardingActive", "false")
        server.accounts["carol@example.com"] = OpenpayServer.Account(1001, "carol@example.com", "Secret123!", false, null)
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        assertTrue(screen is OnboardingActivity)

        tap("signInButton")                                   // explainer: Sign in -> LoginFragment
        (view("editTextEmail") as TextView).text = "carol@example.com"
        (view("editTextPassword") as TextView).text = "Secret123!"
        tap("button")                                         // the progress button's inner button: log in

        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
        // the session is stored; the app starts anew and the splash routes on: onboarding unfinished, the phone step
        assertTrue(screen is EmailActivity)
        assertEquals("VERIFY_SMS", screen.intent.getStringExtra("STEP"))
    }
}
