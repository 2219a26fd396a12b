/*
 * Koin factory for UserRepoHolder: resolves its one dependency from the scope by type and ignores
 * the parameters.
 */
package app.di

import app.account.UserRepoHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LimitUseCaseDefinition: (Scope, ParametersHolder) -> UserRepoHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserRepoHolder {
        return UserRepoHolder(
            scope.get(),
        )
    }
}
