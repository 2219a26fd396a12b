/*
 * Error handler for biometric authentication. It logs the error code and message, then turns the
 * biometric setting off and dismisses the dialog.
 */
package biometric.confirm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger2 as Logger

internal class BiometricErrorCallback(private val fragment: BiometricEnrollmentConfirmDialogFragment) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, errorMessage: String) {
        Logger.tag("BiometricEnrollmentConfirmDialogFragment")
            .log("biometric auth error code - $code - message - $errorMessage")
        // The setting is written before dismissEvent fires, so the dialog closes only after
        // setBiometricAuthEnabled returns.
        fragment.viewModel.run {
            viewModelScope.launch {
                settingUseCase.setBiometricAuthEnabled(false)
                dismissEvent.setValue(Unit)
            }
        }
    }
}
