/*
 * Implements BiometricAuthSetting by passing each call straight to BiometricAuthRepository inside
 * withContext. The repository therefore runs on the injected dispatcher, and the caller suspends
 * until it finishes.
 */
package app.biometric

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import biometric.BiometricAuthRepository

class BiometricAuthSettingUseCase(
    private val repository: BiometricAuthRepository,
    private val dispatcher: CoroutineDispatcher
) : BiometricAuthSetting {
    override suspend fun setBiometricAuthEnabled(enabled: Boolean) {
        withContext(dispatcher) {
            repository.setBiometricAuthEnabled(enabled)
        }
    }

    override suspend fun checkBiometricAuthEnabled(): Boolean = withContext(dispatcher) {
        repository.checkBiometricAuthEnabled()
    }
}
