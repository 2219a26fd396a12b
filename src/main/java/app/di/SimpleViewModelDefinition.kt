package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [identitycheck.RemoteConfigViewModel].
 */
internal val SimpleViewModelDefinition: (Scope, ParametersHolder) -> identitycheck.RemoteConfigViewModel = {
        scope: Scope, _: ParametersHolder ->
    identitycheck.RemoteConfigViewModel(
        scope.get<app.config2.RemoteConfig>(),
    )
}
