/*
 * Koin factory that returns a new ErrorHandler on every call, without reading the scope or
 * parameters.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorHandlerFactory : (Scope, ParametersHolder) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorHandler = ErrorHandler()
}
