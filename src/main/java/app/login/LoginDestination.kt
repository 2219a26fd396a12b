package app.login

import android.content.Intent
import com.evnoto.openpay.presentation.splash.SplashActivity
import navigation.NavController
import navigation.NavDestination

/** Where the log-in screen goes: the app's start (which routes by the account), back to the timed-out screen, or the password reset, or the locked screen. */
sealed class LoginDestination : NavDestination {

    object Home : LoginDestination() {
        override fun perform(navController: NavController) {
            navController.startActivity(
                Intent(navController.context, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    object Resume : LoginDestination() {
        override fun perform(navController: NavController) {
            navController.fragment.requireActivity().finish()
        }
    }

    /** The server locked the account after too many failed attempts: the locked screen, with a way to contact support. */
    object AccountLocked : LoginDestination() {
        override fun perform(navController: NavController) {
            navController.push(com.evnoto.openpay.presentation.onboarding.login.AccountLockedFragment())
        }
    }

    class ForgotPassword(val email: String) : LoginDestination() {
        override fun perform(navController: NavController) {
            navController.push(resetpassword.ResetPasswordFragment.newInstance(email))
        }
    }
}
