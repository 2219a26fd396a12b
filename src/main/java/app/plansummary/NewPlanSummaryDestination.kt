/*
 * Reads the order id, retailer name and purchase amount from a PendingPlan at construction. When
 * performed, it starts NewPlanSummaryActivity with those values.
 */
package app.plansummary

import app.account3.PendingPlan
import com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity
import navigation.NavController
import navigation.NavDestination

class NewPlanSummaryDestination(
    pendingPlan: PendingPlan
) : NavDestination {

    private val orderId = pendingPlan.orderId
    private val retailerName = pendingPlan.retailerName
    private val purchasePrice = pendingPlan.purchaseAmount

    override fun perform(navController: NavController) {
        navController.startActivity(
            NewPlanSummaryActivity.newIntent(navController.context, orderId, retailerName, purchasePrice)
        )
    }
}
