package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [app.biometric.BiometricEnrollmentUseCase] (first written as IoDispatcherDefinition, the name
 * DispatcherModuleDefinition gives the IO dispatcher).
 */
internal val BiometricEnrollmentDefinition: (Scope, ParametersHolder) -> app.biometric.BiometricEnrollmentUseCase = {
        scope: Scope, _: ParametersHolder ->
    app.biometric.BiometricEnrollmentUseCase(
        scope.get<biometric.BiometricEnrollmentRepository>(),
        scope.get<kotlinx.coroutines.CoroutineDispatcher>(named("DISPATCHER_IO")),
    )
}
