/*
 * Builds the returned view model from the scope's ApiDataSources, TrackingManager and
 * ErrorHandler, in that argument order; get throws if any of them is not registered.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.TrackingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoucherRepositoryFactory : (Scope, ParametersHolder) -> ForterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForterViewModel =
        ForterViewModel(
            scope.get<ApiDataSources>(),
            scope.get<TrackingManager>(),
            scope.get<ErrorHandler>(),
        )
}
