/*
 * Navigation destination that builds a PreApprovalResultFragment from its outcome, amount and
 * merchant name and pushes it onto the given NavController.
 */
package preapproval

import java.math.BigDecimal
import creditcheck.Outcome as PreApprovalOutcome
import navigation.NavController
import navigation.NavDestination

class ShowResultCommand(
    private val approvedCreditOutcome: PreApprovalOutcome,
    private val amount: BigDecimal,
    private val merchantName: String
) : NavDestination {

    override fun perform(navController: NavController) {
        val destination = PreApprovalResultFragment.newInstance(approvedCreditOutcome, amount, merchantName)

        navController.push(destination)
    }

}
