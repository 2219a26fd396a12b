/*
 * Negative-button action that disables biometric sign-in, then fires dismissEvent to close the
 * dialog.
 */
package biometric.confirm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BiometricAuthConfirmDialogViewModel.onNegativeButtonClicked() {
    viewModelScope.launch {
        settingUseCase.setBiometricAuthEnabled(false)
        dismissEvent.setValue(Unit)
    }
}
