/*
 * Success handler for biometric authentication. It enables the biometric setting, then fires
 * dismissEvent so the dialog closes, and it never reads the result.
 */
package biometric.confirm

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BiometricSucceedCallback(private val fragment: BiometricEnrollmentConfirmDialogFragment) :
    (BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        fragment.viewModel.run {
            viewModelScope.launch {
                settingUseCase.setBiometricAuthEnabled(true)
                dismissEvent.setValue(Unit)
            }
        }
    }
}
