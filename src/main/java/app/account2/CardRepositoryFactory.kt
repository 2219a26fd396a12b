/*
 * Builds a PaymentViewModel from the ApiDataSources and ErrorHandler that Koin's scope.get
 * resolves; both must be registered, or get throws.
 */
package app.account2

import analytics2.ApiDataSources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardRepositoryFactory : (Scope, ParametersHolder) -> PaymentViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentViewModel =
        PaymentViewModel(
            scope.get<ApiDataSources>(),
            scope.get<ErrorHandler>(),
        )
}
