package splashflow

import android.content.Context
import android.content.Intent
import app.config2.FeatureAuthority
import com.evnoto.openpay.presentation.newonboarding.NewOnBoardingActivity
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity

/** The way into the app for a user without a session: the onboarding screen the feature flag picks. */
data class OnboardingDirections(val isOnboardingCompleted: Boolean) {
    fun toIntent(context: Context, featureAuthority: FeatureAuthority): Intent {
        return if (featureAuthority.isNewOnBoardingActive()) {
            Intent(context, NewOnBoardingActivity::class.java)
        } else {
            Intent(context, OnboardingActivity::class.java)
        }
    }
}
