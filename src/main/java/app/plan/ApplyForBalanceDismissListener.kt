/*
 * A dialog callback that closes the given activity when invoked, ignoring which dialog fired it.
 */
package app.plan

import android.content.DialogInterface
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity

class ApplyForBalanceDismissListener(private val activity: ApplyForBalanceActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = activity.finish()
}
