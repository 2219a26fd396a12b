/*
 * Builds a RepositoryHolderB around the ApiDataSources from the Koin scope, without reading the
 * parameters holder.
 */
package app.account2

import analytics2.ApiDataSources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletRepositoryFactory : (Scope, ParametersHolder) -> RepositoryHolderB {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryHolderB =
        RepositoryHolderB(scope.get<ApiDataSources>())
}
