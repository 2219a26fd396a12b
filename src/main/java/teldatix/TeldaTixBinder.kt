/*
 * Fills the preapproval action notice text from an UpdateActionNoticeView, formatting agencyScore
 * as text together with dated and denialReasons into one string resource. Only
 * PreapprovalActionNoticeFragment contexts are bound; any other context is left unchanged.
 */
package teldatix

import com.evnoto.openpay.R
import app.update.UpdateActionNoticeView
import app.preapproval.PreapprovalActionNoticeFragment
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object TeldaTixBinder : ViewBinder<UpdateActionNoticeView> {
    override fun UpdateActionNoticeView.bind(context: Any, viewModel: StateViewModel<*>?) {
        when (context) {
            is PreapprovalActionNoticeFragment -> {
                context.binding.messageText.text = context.getString(
                    R.string.preapproval_action_notice_description_part_4,
                    agencyScore.toString(),
                    dated, denialReasons
                )
            }
        }
    }
}
