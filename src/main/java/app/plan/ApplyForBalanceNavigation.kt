/*
 * A navigation destination that opens the balance application screen and hands it the pending
 * plan, the dashboard and the first name as intent extras.
 */
package app.plan

import android.content.Intent
import app.account3.PendingPlan
import app.lodging.UserDashboard
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity
import navigation.NavController
import navigation.NavDestination

class ApplyForBalanceNavigation(
    private val lodged: PendingPlan,
    private val userDashboard: UserDashboard,
    private val firstName: String
) :
    NavDestination {
    override fun perform(navController: NavController) = with(navController) {
        // The key strings are what any reader of this intent looks up, so renaming one here leaves
        // that extra missing on the other side.
        val intent = Intent(context, ApplyForBalanceActivity::class.java)
            .putExtra("lodged", lodged)
            .putExtra("userDashboard", userDashboard)
            .putExtra("firstName", firstName)

        startActivity(intent)
    }
}
