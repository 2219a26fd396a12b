/*
 * Logs a biometric error and clears the view model's password prompt. It then maps the
 * BiometricPrompt error code to a string resource and posts that to messageEvents for the screen
 * to show.
 */
package app.profile

import androidx.biometric.BiometricPrompt
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newprofile.SecurityActivity
import logging.Logger2

class BiometricErrorHandler(private val activity: SecurityActivity) : (Int, String) -> Unit {
    override fun invoke(errCode: Int, errMsg: String) {
        Logger2.tag("SecurityActivity").log("biometric auth error code - $errCode - message - $errMsg")
        activity.viewModel.run {
            // The prompt is cleared for every error code, before any message is chosen.
            passwordPrompt.value = null
            when (errCode) {
                BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                    messageEvents.value = R.string.biometric_error_no_fingerprints_enrolled
                }

                BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                    messageEvents.value = R.string.biometric_error_hardware_not_support
                }

                BiometricPrompt.ERROR_LOCKOUT -> {
                    messageEvents.value = R.string.biometric_error_too_many_attempts
                }

                // A user cancel and a tap on the negative button give the same message.
                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    messageEvents.value = R.string.biometric_error_user_canceled
                }

                else -> {
                    messageEvents.value = R.string.biometric_error_general_message
                }
            }
        }
    }
}
