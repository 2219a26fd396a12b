/*
 * A no-argument callback that triggers makePayment on the payment details activity's view model
 * when invoked.
 */
package payments

import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity
import kotlin.jvm.internal.Lambda

class PaymentDetailsCloseAction(private val activity: PaymentDetailsActivity)
    : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.apply {
            viewModel.makePayment()
        }
    }
}
