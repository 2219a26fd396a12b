/*
 * Replaces the current screen with a FailedIdentityCheckFragment whose arguments hold the
 * remaining attempt count under the key that the fragment reads back.
 */
package identitycheck

import androidx.core.os.bundleOf
import navigation.NavController
import navigation.NavDestination

class FailedIdentityCheckNavAction(private val attemptsRemaining: Int) : NavDestination {

    override fun perform(navController: NavController) {
        navController.replace(
            FailedIdentityCheckFragment().apply {
                arguments = bundleOf("attempts_remaining" to attemptsRemaining)
            }
        )
    }
}
