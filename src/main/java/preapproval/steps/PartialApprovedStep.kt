package preapproval.steps

import app.update.UpdatePreapprovalView
import com.evnoto.openpay.R
import preapproval.partialapproved.PartialApprovedFragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Shows the credit a partial approval gives on its screen. */
object PartialApprovedStep : ViewBinder<UpdatePreapprovalView> {
    override fun UpdatePreapprovalView.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is PartialApprovedFragment) {
            context.binding.textViewTitle.text = context.getString(R.string.preapproval_partial_approved_title, approvedCredit)
        }
    }
}
