package auth

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evnoto.openpay.R

/**
 * Asks the user for a fingerprint or face (androidx.biometric's prompt, over [fragment]) and reports the outcome:
 * [onSuccess] with the result, or [onError] with the prompt's error code and message (cancelled, no hardware, ...).
 */
class BiometricAuthenticator {
    fun authenticate(
        fragment: Fragment,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString.toString())
        }
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.biometric_auth_prompt_title))
                .setNegativeButtonText(fragment.getString(R.string.biometric_auth_alert_dialog_negative_button_text))
                .build()
        )
    }
}
