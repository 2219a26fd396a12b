/*
 * Opens state selection for an address in one of two ways: through a result launcher on the
 * current identity-confirmation fragment, or by pushing a new state-selection fragment. The
 * destination constant picks the way, and showAllStates is passed on in both.
 */
package onboarding2

import androidx.core.os.bundleOf
import navigation.NavController
import navigation.NavDestination

import app.callbacks2.SelectStateFragment
import app.identity.ConfirmYourIdentityFragment

class ShowAddressStateAction(
    private var destination: Int = SELECT_STATE,
    private val showAllStates: Boolean = false
) : NavDestination {

    /**
     * Any value other than RESULT_LAUNCHER, including the SELECT_STATE default, takes the push
     * path.
     */
    override fun perform(navController: NavController) = when (destination) {
        RESULT_LAUNCHER -> resultLauncher(navController)
        else -> commit(navController)
    }

    private fun resultLauncher(navController: NavController) {
        // If the current fragment is not a ConfirmYourIdentityFragment, or it has no launcher,
        // nothing is launched.
        val resultLauncherAction = (navController.fragment as? ConfirmYourIdentityFragment)?.onboardingEditAddressResultLauncher
        resultLauncherAction?.resultLauncher?.launch(showAllStates)
    }

    private fun commit(navController: NavController) {
        val fragment = SelectStateFragment().apply {
            // The onboarding flag is always false on this path.
            arguments = bundleOf("on_boarding_process" to false, "show_all_states" to showAllStates)
        }
        navController.push(fragment)
    }

    companion object {
        const val RESULT_LAUNCHER = 0
        const val SELECT_STATE = 1
    }
}
