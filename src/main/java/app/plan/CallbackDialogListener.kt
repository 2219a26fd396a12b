/*
 * A dialog callback that submits the plan on the given view model, whatever dialog fired it.
 */
package app.plan

import android.content.DialogInterface

class CallbackDialogListener(private val target: PlanSetupViewModel) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = target.submitPlan()
}
