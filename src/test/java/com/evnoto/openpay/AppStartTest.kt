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
}
