package logout.dialog

import android.app.Dialog
import android.os.Bundle

import com.evnoto.openpay.R

import dialog.LargeDialog

import navigation.observe

class LogoutDialogFragment : h.k_2() {

    private val viewModel by lazy { ie.b_2.V0(this, LogoutViewModel::class, null) }
    private val pendingCallbacks = mutableMapOf<Any, Any>()

    override fun onDestroyView() {
        super.onDestroyView()
        pendingCallbacks.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.viewState)
    }

    override fun e(savedInstanceState: Bundle?): Dialog =
        LargeDialog.Builder(requireContext()).build {
            iconRes = R.drawable.art_alert
            title = context.getString(R.string.uniqueness_failure_title)
            message = context.getString(R.string.uniqueness_failure_message)
            primaryActionText = context.getString(R.string.log_out_btn)
            secondaryActionText = context.getString(R.string.contact_openpay)
            willPrimaryActionCancel = true
            primaryAction = { dismiss() }
            willSecondaryActionCancel = false
            secondaryAction = { dismiss() }
        }

}
