/*
 * A dialog dismiss callback that ignores the dialog passed in and triggers makePayment on the
 * payment details activity's view model.
 */
package payments

import android.content.DialogInterface
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity
import kotlin.jvm.internal.Lambda

class PaymentDetailsDismissListener(private val activity: PaymentDetailsActivity)
  : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {

        activity.apply {
            viewModel.makePayment()
        }
    }
}
