package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [storage.LocalStorage].
 */
internal val ContextProviderDefinition: (Scope, ParametersHolder) -> storage.LocalStorage = {
        scope: Scope, _: ParametersHolder ->
    storage.LocalStorage(
        px.e_2.w(scope),
    )
}
