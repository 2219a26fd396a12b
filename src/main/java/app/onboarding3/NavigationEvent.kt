package app.onboarding3

import androidx.core.os.bundleOf
import app.account3.NewCardDetails
import app.login.LoginExistingUserFragment
import app.payment.billing.BillingAddressFragment2
import app.login.LoginFlowType
import navigation.NavController
import navigation.NavDestination
import search.SearchableAvailabilityState

/**
 * A move the screen's view model asks for, chosen by its [payload]: an email address (the account exists)
 * opens the log-in screen for it; a state chosen outside sign-up goes back to the screen that asked for it; a new
 * card's details go on to its billing address.
 */
class NavigationEvent(val payload: Any?) : NavDestination {

    override fun perform(navController: NavController) {
        when (payload) {
            is String -> navController.push(LoginExistingUserFragment.newInstance(LoginFlowType.NORMAL, payload))
            is SearchableAvailabilityState -> navController.fragment.parentFragmentManager.popBackStack()
            is NewCardDetails -> navController.push(BillingAddressFragment2().apply { arguments = bundleOf("newCardDetails" to payload) })
        }
    }
}
