/*
 * Contract for recording that biometric enrollment was shown, and checking it.
 */
package app.biometric

interface BiometricEnrollment {
    suspend fun biometricEnrollmentShowed()
    suspend fun checkBiometricEnrollmentShowed(): Boolean
}
