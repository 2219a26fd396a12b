package app.payment.nav

import androidx.core.os.bundleOf
import common.BindingAdapters
import navigation.NavController
import navigation.NavDestination
import app.payment.selection.PaymentTypeSelection
import paymenttype.PaymentTypeListFragment

class PaymentSelectionAction(
    private val selection: PaymentTypeSelection,
    private val type: Int
) : NavDestination {

    override fun navigate(navController: NavController) {
        when (type) {
            0 -> {
                navController.navigateTo(BindingAdapters.paymentTypeSelectionDestination, selection)
            }
            else -> {
                navController.navigate(
                    PaymentTypeListFragment().apply {
                        arguments = bundleOf(
                            "paymentTypeSelection" to selection
                        )
                    }
                )
            }
        }
    }
}
