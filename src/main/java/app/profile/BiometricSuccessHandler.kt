/*
 * When biometric authentication succeeds, this sets biometric enabled on the security screen's
 * view model; the result object is not read.
 */
package app.profile

import androidx.biometric.BiometricPrompt
import com.evnoto.openpay.presentation.newprofile.SecurityActivity

class BiometricSuccessHandler(private val activity: SecurityActivity) :
    (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(it: BiometricPrompt.AuthenticationResult) {
        activity.viewModel.setBiometricEnabled(true)
    }
}
