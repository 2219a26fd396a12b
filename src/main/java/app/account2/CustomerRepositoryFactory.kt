/*
 * Gives Koin a TransactionLoader built from the ApiDataSources and ErrorHandler resolved from the
 * scope, so both must be registered there.
 */
package app.account2

import analytics2.ApiDataSources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomerRepositoryFactory : (Scope, ParametersHolder) -> TransactionLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionLoader =
        TransactionLoader(
            scope.get<ApiDataSources>(),
            scope.get<ErrorHandler>(),
        )
}
