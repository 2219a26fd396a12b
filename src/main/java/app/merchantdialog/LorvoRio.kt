package app.merchantdialog

import androidx.core.os.bundleOf
import app.account3.Merchant
import navigation.NavController
import navigation.NavDestination
import preapproval.EnterAmountFragment

/** A merchant picked in the pre-approval's search (one with store locations): on to the amount to spend there. */
class LorvoRio(private val merchant: Merchant) : NavDestination {
    override fun perform(navController: NavController) =
        navController.push(EnterAmountFragment().apply { arguments = bundleOf("merchant" to merchant) })
}
