/*
 * Routes to one of two plan screens. Destination 0 replaces the current screen with the plan
 * creation success screen and passes itemId as the plan id. Any other value pushes the plan type
 * selection screen with itemId as the selected option id, so the screen beneath stays on the
 * stack.
 */
package plancreation

import androidx.core.os.bundleOf
import app.payment.schedule.SelectPlanTypeFragment
import navigation.NavController
import navigation.NavDestination

class PlanNavAction(private val itemId: Long, private val destination: Int) : NavDestination {

    override fun perform(navController: NavController) {
        when (destination) {
            0 -> {
                navController.replace(
                    PlanCreationSuccessFragment().apply {
                        arguments = bundleOf("arg_plan_id" to itemId)
                    }
                )
            }
            else -> {
                navController.push(
                    SelectPlanTypeFragment().apply {
                        arguments = bundleOf("arg_selected_plan_option_id" to itemId)
                    }
                )
            }
        }
    }
}
