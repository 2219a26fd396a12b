package plancreation

import androidx.core.os.bundleOf
import app.payment.schedule.SelectPlanTypeFragment
import nk.NavController
import nk.NavDestination

class PlanNavAction(private val itemId: Long, private val destination: Int) : NavDestination {

    override fun navigate(navController: NavController) {
        when (destination) {
            0 -> {
                navController.navigate(
                    PlanCreationSuccessFragment().apply {
                        arguments = bundleOf("arg_plan_id" to itemId)
                    }
                )
            }
            else -> {
                navController.replace(
                    SelectPlanTypeFragment().apply {
                        arguments = bundleOf("arg_selected_plan_option_id" to itemId)
                    }
                )
            }
        }
    }
}
