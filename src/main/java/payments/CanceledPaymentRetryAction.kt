/*
 * A no-argument callback that asks the canceled payment screen's view model to load plan details
 * for the stored payment and account ids. The view model comes from the activity's lazy holder,
 * which creates it on first access.
 */
package payments

import com.evnoto.openpay.presentation.payments.CanceledPaymentDetailsActivity
import kotlin.jvm.internal.Lambda

class CanceledPaymentRetryAction(private val activity: CanceledPaymentDetailsActivity,
                                 private val paymentId: Long, private val accountId: Long
                                )
    : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.viewModelLazy.value.loadPlanDetails(paymentId, accountId)
    }
}
