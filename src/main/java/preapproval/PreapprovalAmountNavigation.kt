package preapproval

import androidx.core.os.bundleOf
import app.account3.Merchant
import java.math.BigDecimal
import navigation.NavController
import navigation.NavDestination

/** The amount to spend at [merchant] is chosen: on to the pre-approval's confirmation. */
class PreapprovalAmountNavigation(private val merchant: Merchant, private val amount: BigDecimal) : NavDestination {
    override fun perform(navController: NavController) =
        navController.push(PreApprovalConfirmFragment().apply { arguments = bundleOf("merchant" to merchant, "amount" to amount) })
}
