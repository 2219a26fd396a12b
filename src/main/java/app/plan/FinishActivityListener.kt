/*
 * Dialog callback that finishes the soft credit check activity whenever the dialog it is attached
 * to invokes it.
 */
package app.plan

import android.content.DialogInterface
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity

class FinishActivityListener(
    private val activity: SoftCreditCheckActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.finish()
    }
}
