/*
 * Shows a non-cancelable dialog asking the user to confirm biometric authentication.
 * onCreateDialog builds the dialog with empty button handlers, and onResume attaches the real
 * handlers to the shown buttons. The positive button starts authentication through the injected
 * authenticator, and the negative button reports to the view model. Either of the view model's
 * dismiss or error events closes the dialog.
 */
package biometric.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import auth.BiometricAuthenticator
import com.evnoto.openpay.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BiometricEnrollmentConfirmDialogFragment :
    DialogFragment(), KoinComponent {

    /**
     * Resolved lazily, so the view model is first looked up when onResume runs.
     */
    val viewModel: BiometricAuthConfirmDialogViewModel by lazy { getViewModel() }
    private val tracker: BiometricAuthenticator by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No-op button listeners; the real click handling is set in onResume
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.biometric_auth_alert_dialog_title)
            .setMessage(R.string.biometric_auth_alert_dialog_body_text)
            .setPositiveButton(R.string.biometric_auth_alert_dialog_positive_button_text) { _, _ -> }
            .setNegativeButton(R.string.biometric_auth_alert_dialog_negative_button_text) { _, _ -> }
            .setCancelable(false)
            .create()
    }

    /**
     * Handlers go on the buttons themselves because AlertDialog only creates them once shown.
     * Clicks therefore skip the builder's automatic dismiss.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.let { alertDialog ->
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                tracker.authenticate(this, BiometricSucceedCallback(this), BiometricErrorCallback(this))
            }
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                viewModel.onNegativeButtonClicked()
            }
        }

        viewModel.dismissEvent.observe(this) { dismiss() }
        viewModel.errorEvent.observe(this) { dismiss() }
    }

    companion object {
        // read by the merged button listeners (DismissClickListener, NoOpClickListener case 0)
        @JvmField val initTrigger = 0
    }

}
