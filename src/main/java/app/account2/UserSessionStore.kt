package app.account2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.evnoto.openpay.presentation.splash.SplashActivity

/**
 * The session a legacy log-in stored: [loadUserSession] starts the app anew from SplashActivity, which reads the
 * token and routes on (main screen, or the onboarding step still to do).
 */
class UserSessionStore(private val appContext: Context) {

    fun loadUserSession() {
        appContext.startActivity(
            Intent.makeRestartActivityTask(ComponentName(appContext, SplashActivity::class.java))
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        )
    }
}
