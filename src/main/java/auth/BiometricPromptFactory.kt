package auth

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Builds androidx.biometric's prompt over an activity, reporting to [createPrompt]'s handlers, and the prompt's
 * texts ([buildPromptInfo]). The first commit registered it as the factory `prompt.BiometricPrompter`.
 */
class BiometricPromptFactory {
    fun createPrompt(
        activity: FragmentActivity,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onFailed: (() -> Unit)?,
        onError: (Int, String) -> Unit
    ): BiometricPrompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
        override fun onAuthenticationFailed() {
            onFailed?.invoke()
        }
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString.toString())
    })

    fun buildPromptInfo(texts: PromptTexts): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(texts.title ?: "")
        .setSubtitle(texts.subtitle)
        .setNegativeButtonText(texts.negativeButtonText ?: "")
        .build()
}

/** The texts of a biometric prompt. */
data class PromptTexts(val title: String? = null, val subtitle: String? = null, val negativeButtonText: String? = null)
