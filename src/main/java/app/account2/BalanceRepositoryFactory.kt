/*
 * Builds a PreferencesViewModel from three scope lookups: the API data sources, the error handler
 * and the preferences holder.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.PreferencesHolder
import org.koin.core.scope.Scope

object BalanceRepositoryFactory : (Scope, ly.a_2) -> PreferencesViewModel {
    override fun invoke(scope: Scope, parameters: ly.a_2): PreferencesViewModel {
        val repository = scope.a<ApiDataSources>(null, ApiDataSources::class, null)
        val errorHandler = scope.a<ErrorHandler>(null, ErrorHandler::class, null)
        val sharedPreferencesRepository = scope.a<PreferencesHolder>(null, PreferencesHolder::class, null)
        // The argument order differs from the lookup order: the preferences holder comes second
        // and the error handler last.
        return PreferencesViewModel(repository, sharedPreferencesRepository, errorHandler)
    }
}
