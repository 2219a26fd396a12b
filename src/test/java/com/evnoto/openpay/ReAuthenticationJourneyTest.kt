package com.evnoto.openpay

import analytics2.TokenStorage
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.payment2.ApiErrorCode
import android.app.Activity
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eventbus.AppReAuthenticateEvent
import eventbus.EventBus
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A session that times out (L3) while the main screen is open: the password is entered again, or the app starts anew. */
@RunWith(RobolectricTestRunner::class)
class ReAuthenticationJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", null)
    }

    private fun token() = GlobalContext.get().get<TokenStorage>().getToken()

    /** The main screen (AU, which attaches the re-authentication behind the flag it reads) after its session timed out. */
    private fun passwordAskedAgain(): Triple<Journey, Activity, String?> {
        FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", "true")
        signIn(server)
        // logged in through the app's own log-in, which keeps the user's email for the re-authentication
        GlobalContext.get().get<LoginGateway>().login("ann@example.com", "Secret123!", "1.0", DeviceInfoRequest("robolectric", "35", "android")).blockingAwait()
        val journey = Journey().also { it.settle() }
        val main = journey.screen
        assertTrue(main is BottomNavigationActivity)
        val expired = token()
        server.expireSessions("ann@example.com")
        journey.tap("bottom_navigation_plans")               // the plans' calls are refused: 401, re-authenticate
        journey.settleUntil { journey.screen is EmailActivity }
        assertTrue(journey.screen is EmailActivity)
        return Triple(journey, main, expired)
    }

    @Test
    fun aTimedOutSessionAsksForThePasswordAgainAndTheAppGoesOnWhereItWas() {
        val (journey, main, expired) = passwordAskedAgain()
        val passwordScreen = journey.screen
        // another call's 401 while the password screen shows asks for no second one
        GlobalContext.get().get<EventBus>().sendEvent(AppReAuthenticateEvent(ApiErrorCode.PASSWORD_RE_AUTH_REQUIRED))
        journey.settle()
        assertNull(shadowOf(main).nextStartedActivity)
        journey.type("text_input_edit_text_password", "Secret123!")
        journey.tap("button")
        journey.settleUntil { passwordScreen.isFinishing }
        assertTrue(passwordScreen.isFinishing)              // back to the screen that timed out, with a new session
        assertNotEquals(expired, token())
        assertTrue(!main.isFinishing)
    }

    @Test
    fun thePasswordScreenClosedWithoutThePasswordLeavesTheSessionExpired() {
        val (journey, main, expired) = passwordAskedAgain()
        journey.screen.onBackPressed()
        assertTrue(journey.screen.isFinishing)
        assertEquals(expired, token())
        assertTrue(!main.isFinishing)
    }

    @Test
    fun aSessionTheServerDoesNotKnowLogsOutAndRestartsIntoTheWalkthrough() {
        signIn(server)
        GlobalContext.get().get<TokenStorage>().saveToken("unknown")
        val journey = Journey().also { it.settle() }
        journey.settleUntil { journey.screen is NewOnBoardingActivity }
        assertEquals(NewOnBoardingActivity::class.java, journey.screen.javaClass)
        assertNull(token())
        // the walkthrough's own calls end here, not in the next test
        val clients = listOf("Core", "OpenpayClientAPI").map { GlobalContext.get().get<OkHttpClient>(StringQualifier(it)) }
        journey.settleUntil { clients.all { it.dispatcher.runningCallsCount() == 0 } }
    }
}
