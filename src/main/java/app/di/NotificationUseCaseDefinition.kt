/*
 * Koin factory for DefinitionsLoader: resolves its one dependency from the scope by type and
 * ignores any parameters.
 */
package app.di

import app.account.DefinitionsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationUseCaseDefinition: (Scope, ParametersHolder) -> DefinitionsLoader {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefinitionsLoader {
        return DefinitionsLoader(
            scope.get(),
        )
    }
}
