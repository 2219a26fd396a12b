/*
 * Dialog callback that ignores the dialog it receives and shows the contact support dialog in the
 * plan summary's child fragment manager.
 */
package app.home.plan

import android.content.DialogInterface
import app.di3.ContactSupportFragment as ContactSupportDialogFragment

class ContactDialogAction(private val fragment : PlanSummaryFragment) : (DialogInterface) -> Unit{
    override fun invoke(it:DialogInterface) {
        ContactSupportDialogFragment().show(fragment.childFragmentManager, "ContactOpenpayDialogFragment")
    }
}
