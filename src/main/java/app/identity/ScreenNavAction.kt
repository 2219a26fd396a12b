/*
 * Navigation destination that picks one of three screens by integer type and passes the same
 * string value to each. Type 0 pushes the identity confirmation fragment and type 1 starts the
 * email activity. Any other value shows the licence card number fragment with the value as its
 * state code.
 */
package app.identity

import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import app.driverlicence.DriverLicenceCardNumberFragment
import navigation.NavController
import navigation.NavDestination

class ScreenNavAction(
    private val value: String,
    private val type: Int
) : NavDestination {
    override fun perform(navController: NavController) {
        // type picks the destination screen
        when (type) {
            0 -> navController.push(ConfirmYourIdentityFragment.newInstance(value))
            1 -> navController.startActivity(EmailActivity.createIntent(navController.context, 3, value))
            else -> navController.show(DriverLicenceCardNumberFragment.newInstance(stateCode = value))
        }
    }
}
