package com.evnoto.openpay

import analytics2.TokenStorage
import android.app.Activity
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A session that times out (L3) while the main screen is open: the password is entered again, or the app starts anew. */
@RunWith(RobolectricTestRunner::class)
class ReAuthenticationJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    private fun token() = GlobalContext.get().get<TokenStorage>().getToken()

    @Test
    fun aTimedOutSessionAsksForThePasswordAgainAndTheAppGoesOnWhereItWas() {
        signIn(server)
        val journey = Journey().also { it.settle() }
        val main = journey.screen
        assertTrue(main is BottomNavigationActivity)
        val expired = token()
        server.expireSessions("ann@example.com")

        journey.tap("layout_profile")                       // the profile's calls are refused: 401, re-authenticate
        journey.settleUntil { journey.screen is EmailActivity }
        assertTrue(journey.screen is EmailActivity)
        journey.type("text_input_edit_text_password", "Secret123!")
        journey.tap("button")
        assertTrue(journey.screen.isFinishing)              // back to the screen that timed out, with a new session
        assertNotEquals(expired, token())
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
    }
}
