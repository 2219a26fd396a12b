/*
 * Koin factory for UserBalanceImpl: resolves its one dependency from the scope by type and ignores
 * any parameters.
 */
package app.di

import app.account.UserBalanceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LedgerUseCaseDefinition: (Scope, ParametersHolder) -> UserBalanceImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserBalanceImpl {
        return UserBalanceImpl(
            scope.get()
        )
    }
}
