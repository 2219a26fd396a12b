/*
 * Koin factory that creates a SettingsViewModel from the ApiDataSources and ErrorHandler in the
 * scope; get throws if either is not registered.
 */
package app.account2

import analytics2.ApiDataSources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferLoaderFactory : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel =
        SettingsViewModel(
            scope.get<ApiDataSources>(),
            scope.get<ErrorHandler>(),
        )
}
