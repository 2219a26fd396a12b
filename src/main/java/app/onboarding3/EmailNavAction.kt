package app.onboarding3

import androidx.core.os.bundleOf
import app.callbacks2.SelectStateFragment
import navigation.NavController
import navigation.NavDestination

/** A new US customer: chooses the state of residence before the password, for the account of [email]. */
class EmailNavAction(val email: String) : NavDestination {

    override fun perform(navController: NavController) {
        navController.push(SelectStateFragment().apply {
            arguments = bundleOf(
                "on_boarding_process" to true,
                "email_address" to email,
                "show_all_states" to false
            )
        })
    }
}
