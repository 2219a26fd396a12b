/*
 * Retry callback that reruns the soft credit check through the activity's view model.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity

class RetrySoftCreditCheckAction(
    private val activity: SoftCreditCheckActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.checkCredit()
    }
}
