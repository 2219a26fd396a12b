/*
 * Exposes an event tracker and a LiveNavigator started with null.
 */
package onboarding

import analytics.EventHandler
import navigation.LiveNavigator
import app.di3.DisposingViewModel

class OnboardingViewModel(val eventTracker: EventHandler) : DisposingViewModel() {
    val state = LiveNavigator(null)
}
