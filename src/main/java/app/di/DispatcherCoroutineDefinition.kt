package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [app.biometric.BiometricAuthSettingUseCase].
 */
internal val DispatcherCoroutineDefinition: (Scope, ParametersHolder) -> app.biometric.BiometricAuthSettingUseCase = {
        scope: Scope, _: ParametersHolder ->
    app.biometric.BiometricAuthSettingUseCase(
        scope.get<biometric.BiometricAuthRepository>(),
        scope.get<kotlinx.coroutines.CoroutineDispatcher>(named("DISPATCHER_IO")),
    )
}
