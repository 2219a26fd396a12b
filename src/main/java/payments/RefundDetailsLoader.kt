/*
 * Function object that, when invoked, asks the activity's view model to load plan details for the
 * fromDate to toDate range fixed at construction.
 */
package payments

import com.evnoto.openpay.presentation.payments.RefundedPaymentDetailsActivity

internal class RefundDetailsLoader(
    paymentsActivity: RefundedPaymentDetailsActivity,
    private val fromDate: Long,
    private val toDate: Long
) : () -> Unit {
    private val activity: RefundedPaymentDetailsActivity =
        paymentsActivity

    override fun invoke() { 
        activity.viewModel.loadPlanDetails(
            fromDate,
            toDate
        )
    }
}
