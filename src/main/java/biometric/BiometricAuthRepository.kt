package biometric

import android.content.SharedPreferences

/** Whether the user turned on biometric login (profile > security). */
class BiometricAuthRepository(private val sharedPreferences: SharedPreferences) {
    fun setBiometricAuthEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY, enabled).apply()
    }

    fun checkBiometricAuthEnabled(): Boolean = sharedPreferences.getBoolean(KEY, false)

    private companion object {
        const val KEY = "biometricAuthEnabled"
    }
}
