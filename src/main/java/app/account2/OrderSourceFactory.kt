/*
 * Koin factory that produces a UserEmailViewModel from the scope's ApiDataSources, UserEmailHolder
 * and ErrorHandler, passed in that order; the parameters holder is not read.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderSourceFactory : (Scope, ParametersHolder) -> UserEmailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserEmailViewModel =
        UserEmailViewModel(
            scope.get<ApiDataSources>(),
            scope.get<UserEmailHolder>(),
            scope.get<ErrorHandler>(),
        )
}
