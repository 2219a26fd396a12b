package app.verifyphone

import android.content.Intent
import com.evnoto.openpay.presentation.splash.SplashActivity
import navigation.NavController
import navigation.NavDestination
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import splashflow.OnboardingProgress

/** The phone is verified: onboarding is marked complete and the app starts anew, routed on by the splash. */
object PhoneVerifiedAction : NavDestination, KoinComponent {
    override fun perform(navController: NavController) {
        get<OnboardingProgress>().markCompleted()
        navController.startActivity(
            Intent(navController.context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
