/*
 * Implements BiometricEnrollment by passing both calls to BiometricEnrollmentRepository inside
 * withContext. The repository work therefore runs on the injected dispatcher, while callers
 * suspend until the result is back.
 */
package app.biometric

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import biometric.BiometricEnrollmentRepository

class BiometricEnrollmentUseCase(
    private val repository: BiometricEnrollmentRepository,
    private val dispatcher: CoroutineDispatcher
) : BiometricEnrollment {
    override suspend fun biometricEnrollmentShowed() {
        withContext(dispatcher) {
            repository.biometricEnrollmentShowed()
        }
    }

    override suspend fun checkBiometricEnrollmentShowed(): Boolean = withContext(dispatcher) {
        repository.checkBiometricEnrollmentShowed()
    }
}
