package app.account2

import org.koin.core.scope.Scope

object ErrorHandlerFactory : (Scope, ly.a_2) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: ly.a_2): ErrorHandler = ErrorHandler()
}
