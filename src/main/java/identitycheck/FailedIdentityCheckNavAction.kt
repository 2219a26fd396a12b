package identitycheck

import androidx.core.os.bundleOf
import nk.NavController
import nk.NavDestination

class FailedIdentityCheckNavAction(private val attemptsRemaining: Int) : NavDestination {

    override fun navigate(navController: NavController) {
        navController.replace(
            FailedIdentityCheckFragment().apply {
                arguments = bundleOf("attempts_remaining" to attemptsRemaining)
            }
        )
    }
}
