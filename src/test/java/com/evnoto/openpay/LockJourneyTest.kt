package com.evnoto.openpay

import analytics2.TokenStorage
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.evnoto.openpay.presentation.lock.LockActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock (holding) screen a finished sign-up opens (L4): it reads the account and routes on, or offers a log out. */
@RunWith(RobolectricTestRunner::class)
class LockJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    /** A customer signed in on this device; the lock screen opened as the sign-up's success screen opens it. */
    private fun lockScreen(serverAnswers: Boolean = true): Journey {
        server.accounts["ann@example.com"] = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        if (!serverAnswers) server.stop()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent.makeRestartActivityTask(ComponentName(context, LockActivity::class.java)).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        return Journey(Robolectric.buildActivity(LockActivity::class.java, intent).setup().get())
    }

    @Test
    fun theAccountReadOpensTheOlderHomeAndClosesTheLockScreen() {
        val journey = lockScreen()
        val lock = journey.screen
        journey.settle()
        assertEquals("com.evnoto.openpay.presentation.home.HomeActivity", journey.started?.component?.className)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun anAccountThatCannotBeReadOffersTheLogOutWhichClearsTheSessionAndRestarts() {
        val journey = lockScreen(serverAnswers = false)
        journey.settle()
        assertEquals(View.VISIBLE, journey.view("button_logout").visibility)
        assertEquals(View.VISIBLE, journey.view("text_view_title").visibility)
        journey.view("button_logout").performClick()
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
    }
}
