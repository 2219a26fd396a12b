package app.account2

import analytics2.ApiDataSources
import analytics2.TrackingManager
import org.koin.core.scope.Scope

object VoucherRepositoryFactory : (Scope, ly.a_2) -> ForterViewModel {
    override fun invoke(scope: Scope, parameters: ly.a_2): ForterViewModel =
        ForterViewModel(
            scope.a<ApiDataSources>(null, ApiDataSources::class, null),
            scope.a<TrackingManager>(null, TrackingManager::class, null),
            scope.a<ErrorHandler>(null, ErrorHandler::class, null),
        )
}
