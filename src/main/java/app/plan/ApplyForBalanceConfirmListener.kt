/*
 * A dialog callback that ignores which dialog fired it and asks the activity's view model to apply
 * for balance with the captured amount.
 */
package app.plan

import android.content.DialogInterface
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity

class ApplyForBalanceConfirmListener(private val activity: ApplyForBalanceActivity, private val amount: Double) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = activity.viewModel.applyForBalance(amount)
}
