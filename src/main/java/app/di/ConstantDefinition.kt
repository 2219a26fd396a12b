package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [ct.k0_2.b].
 */
internal val ConstantDefinition = { _: Scope, _: ParametersHolder ->
    kotlinx.coroutines.Dispatchers.Unconfined
}
