/*
 * Koin definition that builds the biometric confirm dialog view model from two scope dependencies
 * and ignores any passed parameters.
 */
package app.di

import biometric.confirm.BiometricAuthConfirmDialogViewModel as BiometricAuthConfirmViewModel
import app.biometric.BiometricAuthSetting
import app.biometric.BiometricEnrollment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricAuthConfirmViewModelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val biometricAuthSetting = scope.get<BiometricAuthSetting>()
        val biometricEnrollment = scope.get<BiometricEnrollment>()
        // Enrollment goes first and the setting second, the reverse of the order they are fetched
        // in; only the constructor's parameter order matters.
        return BiometricAuthConfirmViewModel(biometricEnrollment, biometricAuthSetting)
    }
}
