package plancreation

import androidx.core.os.bundleOf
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
                // the plan types (app.payment.schedule.SelectPlanTypeFragment), named by class until it is in the build
                navController.push(
                    navController.fragment.parentFragmentManager.fragmentFactory.instantiate(
                        navController.context.classLoader, "app.payment.schedule.SelectPlanTypeFragment"
                    ).apply {
                        arguments = bundleOf("arg_selected_plan_option_id" to itemId)
                    }
                )
            }
        }
    }
}
