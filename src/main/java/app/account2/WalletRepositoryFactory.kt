package app.account2

import analytics2.ApiDataSources
import org.koin.core.scope.Scope

object WalletRepositoryFactory : (Scope, ly.a_2) -> RepositoryHolderB {
    override fun invoke(scope: Scope, parameters: ly.a_2): RepositoryHolderB =
        RepositoryHolderB(scope.a<ApiDataSources>(null, ApiDataSources::class, null))
}
