/*
 * A no-argument callback that asks the payment details activity's view model to load plan details
 * for the payment and account ids captured at construction.
 */
package payments

import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity
import kotlin.jvm.internal.Lambda

class PaymentDetailsSubmitAction(private val activity: PaymentDetailsActivity,
                                 private val paymentId: Long,
                                 private val accountId: Long
)
    : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.apply {
            viewModel.loadPlanDetails(paymentId, accountId)
        }
    }
}
