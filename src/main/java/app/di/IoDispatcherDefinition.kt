package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [app.biometric.BiometricEnrollmentUseCase].
 */
internal val IoDispatcherDefinition: (Scope, ParametersHolder) -> app.biometric.BiometricEnrollmentUseCase = {
        scope: Scope, _: ParametersHolder ->
    app.biometric.BiometricEnrollmentUseCase(
        scope.get<biometric.BiometricEnrollmentRepository>(),
        scope.get<ct.x_2>(named("DISPATCHER_IO")),
    )
}
