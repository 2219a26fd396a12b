/*
 * Shows a large alert dialog whose primary button restarts the app through the view model's
 * interactor and whose secondary button opens a support dialog. The Koin view model is resolved
 * lazily, and onCreate touches it by observing viewState, so it already exists before
 * onCreateDialog builds the buttons. The companion show attaches a new instance under a fixed tag.
 */
package logout.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.evnoto.openpay.R

import app.di3.ContactSupportFragment
import dialog.LargeDialog

import navigation.observe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LogoutDialogFragment : DialogFragment() {

    /**
     * Resolved on first access, so any use before the fragment is attached to a host would fail.
     */
    private val viewModel by lazy { getViewModel<LogoutViewModel>() }
    private val pendingCallbacks = mutableMapOf<Any, Any>()

    override fun onDestroyView() {
        super.onDestroyView()
        pendingCallbacks.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.viewState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        LargeDialog.Builder(requireContext()).create { it.run {
            iconRes = R.drawable.art_alert
            title = context.getString(R.string.uniqueness_failure_title)
            message = context.getString(R.string.uniqueness_failure_message)
            primaryActionText = context.getString(R.string.log_out_btn)
            secondaryActionText = context.getString(R.string.contact_openpay)
            willPrimaryActionCancel = true
            // the merged CallbackAdapter's invoke: the log out
            primaryAction = LargeDialog.Action { viewModel.logoutInteractor.restartApp() }
            willSecondaryActionCancel = false
            secondaryAction = LargeDialog.Action {
                // Uses the parent fragment manager, the same one this dialog was shown with, under
                // its own tag.
                ContactSupportFragment().show(parentFragmentManager, "ContactOpenpayDialogFragment")
            }
        } }

    companion object {
        fun show(fragmentManager: FragmentManager) = LogoutDialogFragment().show(fragmentManager, "LogoutDialogFragment")
    }
}
