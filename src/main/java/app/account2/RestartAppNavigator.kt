/*
 * Signs the user out and relaunches the app from SplashActivity. restartApp clears the session,
 * resets onboarding progress, then starts the splash screen as a fresh task without a transition.
 */
package app.account2

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.evnoto.openpay.presentation.splash.SplashActivity
import splashflow.OnboardingProgress

class RestartAppNavigator(
    private val clearUser: SessionLogout,
    private val appContext: Context
) {

    init {
        // Construction fails unless given the application context, which outlives every activity
        // and can start activities itself.
        require(appContext == appContext.applicationContext) { "Not application context" }
    }

    fun restartApp() {
        clearUser.clearSession()
        OnboardingProgress(appContext).reset()   // the next customer signed in here starts their own onboarding
        // makeRestartActivityTask adds the new-task and clear-task flags, so the splash becomes
        // the only activity; zero animation resources suppress the transition.
        ActivityOptions.makeCustomAnimation(appContext, 0, 0).toBundle().also {
            appContext.startActivity(
                Intent.makeRestartActivityTask(
                    ComponentName(
                        appContext,
                        SplashActivity::class.java
                    ))
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION), it
            )
        }
    }

}
