/*
 * Koin factory for BiometricEnrolmentDelegation: the single constructor argument comes from the
 * scope by type, and the passed parameters go unused.
 */
package app.di

import com.evnoto.openpay.presentation.features.biometric.BiometricEnrolmentDelegation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricEnrolmentDefinition: (Scope, ParametersHolder) -> BiometricEnrolmentDelegation {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BiometricEnrolmentDelegation {
        return BiometricEnrolmentDelegation(
            scope.get(),
        )
    }
}
