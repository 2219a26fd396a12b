/*
 * A dialog callback that opens the contact support dialog fragment on the summary activity's
 * fragment manager, ignoring the dialog passed in.
 */
package app.plan

import android.content.DialogInterface
import app.di3.ContactSupportFragment as ContactSupportDialogFragment
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity

class PlanSummaryContactListener(private val activity: PlanSummaryActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // The tag lets the fragment manager find this dialog again later.
        ContactSupportDialogFragment().show(activity.supportFragmentManager, "ContactOpenpayDialogFragment")
    }
}
