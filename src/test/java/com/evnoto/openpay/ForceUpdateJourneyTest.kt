package com.evnoto.openpay

import android.content.Intent
import com.evnoto.openpay.presentation.ForceUpdateActivity
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A forced update (M4): the server no longer serves the app's version, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun anAppOlderThanTheServersMinimumOpensTheForcedUpdateWhichOpensTheStore() {
        signIn(server)
        // the app's own version (its AppVersion header) is still served: the main screen
        server.minimumAppVersion = 1001007018
        assertTrue(Journey().also { it.settle() }.screen is BottomNavigationActivity)

        server.minimumAppVersion = 1001007019
        val journey = Journey().also { it.settle() }
        assertTrue(journey.screen is ForceUpdateActivity)
        journey.view("updateBtn").performClick()
        val store = shadowOf(journey.screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.evnoto.openpay", store.dataString)
    }
}
