package com.evnoto.openpay.presentation.onboarding.login

import analytics.EventHandler
import androidx.navigation.findNavController
import app.account.fake
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasswordUpdatedSuccessfullyTest {

    @Test
    fun finishGoesBackToTheStartOfOnboarding() {
        // the legacy walkthrough page under the graph tracks its screen (EventHandler is not registered in the app yet)
        loadKoinModules(module(override = true) { single { fake<EventHandler>("track" to { null }) } })
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.container)
        nav.navigate(R.id.password_has_been_updated_fragment)
        ShadowLooper.idleMainLooper()
        activity.findViewById<android.view.View>(R.id.finishButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.explainer_fragment, nav.currentDestination?.id)
        assertEquals(null, nav.previousBackStackEntry)
    }
}
