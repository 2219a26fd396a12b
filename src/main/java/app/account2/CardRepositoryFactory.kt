package app.account2

import analytics2.ApiDataSources
import org.koin.core.scope.Scope

object CardRepositoryFactory : (Scope, ly.a_2) -> PaymentViewModel {
    override fun invoke(scope: Scope, parameters: ly.a_2): PaymentViewModel =
        PaymentViewModel(
            scope.a<ApiDataSources>(null, ApiDataSources::class, null),
            scope.a<ErrorHandler>(null, ErrorHandler::class, null),
        )
}
