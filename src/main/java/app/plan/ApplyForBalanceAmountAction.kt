/*
 * A no-argument callback that asks the activity's view model to apply for balance with the amount
 * it was built with.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity

class ApplyForBalanceAmountAction(private val activity: ApplyForBalanceActivity, private val amount: Double) :
    () -> Unit {
    override fun invoke() = activity.viewModel.applyForBalance(amount)
}
