package resetpassword

import app.passwordupdated.PasswordUpdatedFragment
import navigation.NavController
import navigation.NavDestination

/** The new password is set and the customer logged in: the confirmation screen. */
object PasswordUpdatedDestination : NavDestination {
    override fun perform(navController: NavController) {
        navController.replace(PasswordUpdatedFragment())
    }
}
