package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [ct.k0_2.a].
 */
internal val EmptyConfigDefinition = { _: Scope, _: ParametersHolder -> kotlinx.coroutines.Dispatchers.Default }
