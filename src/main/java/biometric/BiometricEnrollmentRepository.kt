package biometric

import android.content.SharedPreferences

/** Whether the "enrol in biometric login" prompt was already shown after login (shown once). */
class BiometricEnrollmentRepository(private val sharedPreferences: SharedPreferences) {
    fun biometricEnrollmentShowed() {
        sharedPreferences.edit().putBoolean(KEY, true).apply()
    }

    fun checkBiometricEnrollmentShowed(): Boolean = sharedPreferences.getBoolean(KEY, false)

    private companion object {
        const val KEY = "biometricEnrollmentShowed"
    }
}
