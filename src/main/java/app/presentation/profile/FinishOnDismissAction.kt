/*
 * A dialog callback that finishes the given data-request activity when invoked, whichever dialog
 * triggers it.
 */
package app.presentation.profile

import android.content.DialogInterface
import com.evnoto.openpay.presentation.profile.RequestUserDataActivity

class FinishOnDismissAction(private val activity: RequestUserDataActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.finish()
    }
}
