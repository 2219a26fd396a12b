/*
 * Koin factory for CustomerCreatorImpl: resolves its one dependency from the scope by parameter
 * type and ignores any parameters.
 */
package app.di

import app.account.CustomerCreatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefundUseCaseDefinition: (Scope, ParametersHolder) -> CustomerCreatorImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CustomerCreatorImpl {
        return CustomerCreatorImpl(
            scope.get()
        )
    }
}
