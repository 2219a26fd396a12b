package app.account2

import analytics2.ApiDataSources
import org.koin.core.scope.Scope

object TransferLoaderFactory : (Scope, ly.a_2) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ly.a_2): SettingsViewModel =
        SettingsViewModel(
            scope.a<ApiDataSources>(null, ApiDataSources::class, null),
            scope.a<ErrorHandler>(null, ErrorHandler::class, null),
        )
}
