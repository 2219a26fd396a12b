/*
 * Holds the biometric confirm dialog's two use cases and the one-shot events the dialog observes
 * to close itself.
 */
package biometric.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricAuthSetting
import app.biometric.BiometricEnrollment
import com.evnoto.openpay.presentation.utils.EventLiveData
import kotlinx.coroutines.launch

internal class BiometricAuthConfirmDialogViewModel(
    val enrollmentUseCase: BiometricEnrollment,
    val settingUseCase: BiometricAuthSetting
) : ViewModel() {

    /**
     * Fired by the success, error and negative-button paths, and each of them makes the fragment
     * dismiss.
     */
    val dismissEvent = EventLiveData<Unit>()
    val errorEvent = EventLiveData<Unit>()
    /**
     * Records that the enrollment prompt was shown, but only when it has not been recorded before.
     */
    init {
        viewModelScope.launch {
            if (!enrollmentUseCase.checkBiometricEnrollmentShowed())
                enrollmentUseCase.biometricEnrollmentShowed()
        }
    }
}
