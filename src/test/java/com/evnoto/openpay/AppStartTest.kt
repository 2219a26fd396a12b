package com.evnoto.openpay

import android.widget.TextView
import analytics2.TokenStorage
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import org.koin.core.context.GlobalContext
import com.evnoto.openpay.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.evnoto.openpay.server.OpenpayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherWithoutSessionOpensTheWalkthrough() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val onboarding = Robolectric.buildActivity(NewOnBoardingActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val title = onboarding.findViewById<TextView>(R.id.text_view_title)
        assertEquals(onboarding.getString(R.string.walk_through_title_shop), title.text.toString())
    }

    @Test
    fun launcherWithSessionAndUnfinishedOnboardingResumesAtThePhoneStep() {
        GlobalContext.get().get<TokenStorage>().saveToken("token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(EmailActivity::class.java.name, next.component?.className)
        assertEquals("VERIFY_SMS", next.getStringExtra("STEP"))
    }

    /** Dan (an account on [server]) signed in on the device, onboarding finished: the launcher, once it has started its next screen. */
    private fun launchSignedIn(server: OpenpayServer, offline: Boolean = false): SplashActivity {
        server.accounts["dan@example.com"] = OpenpayServer.Account(1001, "dan@example.com", "Secret123!", false, null)
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"dan@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        server.offline = offline   // offline: the account can't be read
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(20) { if (shadowOf(splash).peekNextStartedActivity() == null) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        return splash
    }

    @Test
    fun launcherWithSessionAndFinishedOnboardingRefreshesTheAccountAndOpensTheMainScreen() {
        val server = OpenpayServer().start()
        try {
            val splash = launchSignedIn(server)
            // bottom navigation is on by default (remote-config defaults)
            assertEquals("com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity",
                shadowOf(splash).nextStartedActivity.component?.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun launcherWithSessionWhileTheBackendIsOfflineGoesToTheWalkthroughInsteadOfCrashing() {
        val server = OpenpayServer().start()
        try {
            val splash = launchSignedIn(server, offline = true)
            assertEquals(NewOnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        } finally {
            server.stop()
        }
    }
}
