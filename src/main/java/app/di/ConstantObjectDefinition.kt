package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [shared.SharedDefaults].
 */
internal val ConstantObjectDefinition: (Scope, ParametersHolder) -> shared.SharedDefaults = { _, _ -> shared.SharedDefaults }
