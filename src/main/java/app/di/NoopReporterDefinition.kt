/*
 * Koin definition that hands back the DefaultTextValidator object itself, so every resolution
 * shares that one object; scope and parameters are unused.
 */
package app.di

import app.validation.DefaultTextValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoopReporterDefinition: (Scope, ParametersHolder) -> DefaultTextValidator {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultTextValidator {
        return DefaultTextValidator
    }
}
