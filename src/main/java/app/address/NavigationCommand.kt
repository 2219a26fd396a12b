package app.address

import androidx.core.os.bundleOf
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment
import navigation.NavController
import navigation.NavDestination

/** A new customer: creates the password of the account of [emailAddress] ([stateName]: the US state chosen). */
class NavigationCommand(
    val emailAddress: String,
    val stateName: String? = null
) : NavDestination {

    override fun perform(navController: NavController) {
        navController.push(CreatePasswordFragment().apply {
            arguments = bundleOf("email_address" to emailAddress, "state" to stateName)
        })
    }
}
