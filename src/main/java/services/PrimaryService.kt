package services

import android.content.Context
import androidx.biometric.BiometricManager

/** Tells whether the device can check a fingerprint or face (the security screen offers biometric login only then). */
class PrimaryService {
    fun create(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
}
