/*
 * Navigation destination that passes a payment type selection on, either as a navigation result or
 * into a new list screen.
 */
package app.payment.nav

import androidx.core.os.bundleOf
import navigation.NavController
import navigation.NavDestination
import app.payment.selection.PAYMENT_TYPE_SELECTION_RESULT
import app.payment.selection.PaymentTypeSelection
import paymenttype.PaymentTypeListFragment

class PaymentSelectionAction(
    private val selection: PaymentTypeSelection,
    private val type: Int
) : NavDestination {

    override fun perform(navController: NavController) {
        when (type) {
            // Type 0 delivers the selection under the result key; any other value, such as 1 or
            // -1, pushes a fresh list fragment carrying it.
            0 -> {
                navController.navigateTo(PAYMENT_TYPE_SELECTION_RESULT, selection)
            }
            else -> {
                navController.push(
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
