package app.links

import navigation.NavController
import navigation.NavDestination

/**
 * The plan's contract read and agreed to (PlanQuoteFragment's proceed; the name is the one the first commit gives it):
 * hands [requestCode] back to the plan summary under [PLAN_CONTRACT_READ], which goes on to make the plan, and returns to it.
 */
class GoToLegacyDashboard(private val requestCode: Int) : NavDestination {
    override fun perform(navController: NavController) = navController.navigateTo(PLAN_CONTRACT_READ, requestCode)

    companion object {
        const val PLAN_CONTRACT_READ = "plan_contract_read"
    }
}
