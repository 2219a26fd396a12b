/*
 * Contract for saving and reading whether biometric authentication is switched on.
 */
package app.biometric

interface BiometricAuthSetting {
    suspend fun setBiometricAuthEnabled(enabled: Boolean)
    suspend fun checkBiometricAuthEnabled(): Boolean
}
