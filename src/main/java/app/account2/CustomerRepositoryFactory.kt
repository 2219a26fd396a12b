package app.account2

import analytics2.ApiDataSources
import org.koin.core.scope.Scope

object CustomerRepositoryFactory : (Scope, ly.a_2) -> TransactionLoader {
    override fun invoke(scope: Scope, parameters: ly.a_2): TransactionLoader =
        TransactionLoader(
            scope.a<ApiDataSources>(null, ApiDataSources::class, null),
            scope.a<ErrorHandler>(null, ErrorHandler::class, null),
        )
}
