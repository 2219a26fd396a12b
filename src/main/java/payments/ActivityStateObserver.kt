/*
 * Stores each emitted value in the payment details activity's paymentModel; a value that is not a
 * PlanDetailsResponse throws a ClassCastException.
 */
package payments

import androidx.lifecycle.Observer
import app.lodging.PlanDetailsResponse
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity

class ActivityStateObserver<T>(private val activity: PaymentDetailsActivity) : Observer<T> {

    override fun onChanged(it: T) {
        activity.apply {
            paymentModel = it as PlanDetailsResponse
        }
    }
}
