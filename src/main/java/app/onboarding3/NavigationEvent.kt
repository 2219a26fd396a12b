package app.onboarding3

import app.login.LoginExistingUserFragment
import app.login.LoginFlowType
import navigation.NavController
import navigation.NavDestination
import search.SearchableAvailabilityState

/**
 * A move the screen's view model asks for, chosen by its [payload]: an email address (the account exists)
 * opens the log-in screen for it; a state chosen outside sign-up goes back to the screen that asked for it.
 */
class NavigationEvent(val payload: Any?) : NavDestination {

    override fun perform(navController: NavController) {
        when (payload) {
            is String -> navController.push(LoginExistingUserFragment.newInstance(LoginFlowType.NORMAL, payload))
            is SearchableAvailabilityState -> navController.fragment.parentFragmentManager.popBackStack()
        }
    }
}
