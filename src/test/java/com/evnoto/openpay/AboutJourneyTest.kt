package com.evnoto.openpay

import android.app.Activity
import android.widget.TextView
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import com.evnoto.openpay.presentation.onboarding.web.InternalBrowserActivity
import com.evnoto.openpay.presentation.profile.AboutActivity
import com.evnoto.openpay.presentation.profile.DebugActivity
import com.evnoto.openpay.presentation.profile.LicensesActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About (M3) from the profile's About: privacy and terms, the licences, and the developer menu of a non-release build. */
@RunWith(RobolectricTestRunner::class)
class AboutJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.BUILD_TYPE = "release"
        BuildConfig.QA = false
        FirebaseRemoteConfig.setOverride("isEnvironmentSwitchEnabled", null)
    }

    private fun Journey.opens(id: String) = view(id).let { it.performClick(); shadowOf(screen as Activity).nextStartedActivity }

    @Test
    fun aboutOpensItsLinksLicencesAndInANonReleaseBuildTheDeveloperMenu() {
        val journey = openProfile(server)
        journey.tapMenu("About")
        assertTrue(journey.screen is AboutActivity)

        val privacy = journey.opens("buttonPrivacyPolicy")
        assertEquals(InternalBrowserActivity::class.java.name, privacy.component?.className)
        assertEquals(BuildConfig.URL_PRIVACY_POLICY, privacy.getStringExtra("webUrl"))
        assertEquals("Privacy policy", privacy.getStringExtra("title"))
        assertEquals(BuildConfig.URL_TERMS_AND_CONDITIONS, journey.opens("buttonTermsAndConditions").getStringExtra("webUrl"))
        val licences = journey.opens("buttonAcknowledgements")
        assertEquals(LicensesActivity::class.java.name, licences.component?.className)
        assertEquals("Third-party licences", licences.getStringExtra("title"))

        // a release build: ten taps on the version open nothing
        repeat(10) { journey.view("buttonVersion").performClick() }
        assertNull(shadowOf(journey.screen as Activity).nextStartedActivity)
        // any other build: the tenth tap opens the developer menu
        BuildConfig.BUILD_TYPE = "qa"
        repeat(9) { journey.view("buttonVersion").performClick() }
        assertNull(shadowOf(journey.screen as Activity).nextStartedActivity)
        journey.view("buttonVersion").performClick()
        assertEquals(DebugActivity::class.java.name, shadowOf(journey.screen as Activity).nextStartedActivity.component?.className)
    }

    @Test
    fun inAQaBuildTheEnvironmentSwitchSendsTheNextCallsToTheTestersEnvironmentAndTheDeveloperMenuShowsThem() {
        BuildConfig.BUILD_TYPE = "qa"
        BuildConfig.QA = true
        // a tester of the DEV environment (ApiEnvironment2's key is the e-mail domain), logged in through the app's log-in
        signIn(server, "tess@xx.dd")
        GlobalContext.get().get<LoginGateway>().login("tess@xx.dd", "Secret123!", "1.0", DeviceInfoRequest("robolectric", "35", "android")).blockingAwait()
        val journey = Journey().also { it.settle() }
        FirebaseRemoteConfig.setOverride("isEnvironmentSwitchEnabled", "true")
        journey.tap("bottom_navigation_plans")                                // the next calls
        journey.tap("bottom_navigation_home")
        journey.tap("layout_profile")
        journey.tapMenu("About")
        repeat(10) { journey.view("buttonVersion").performClick() }
        journey.settle()
        assertTrue(journey.screen is DebugActivity)

        assertTrue((journey.view("textViewEnvironment") as TextView).text.startsWith("Client API: http://127.0.0.1/"))
        val calls = (journey.view("textViewLog") as TextView).text.lines().filter { it.startsWith("--> ") }
        val switched = calls.indexOfFirst { "//127.0.0.1:" in it }
        assertTrue(switched > 0)
        assertTrue(calls.take(switched).all { "//localhost:" in it })       // the main screen's calls: the build's server
        assertTrue((journey.view("textViewLog") as TextView).text.lines().any { it.startsWith("<-- 200") && "//127.0.0.1:" in it })
    }
}
