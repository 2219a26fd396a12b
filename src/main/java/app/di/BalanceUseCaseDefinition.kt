/*
 * Koin factory for FeaturedMerchantSource: resolves its one dependency from the scope by type and
 * ignores the parameters.
 */
package app.di

import app.account.FeaturedMerchantSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BalanceUseCaseDefinition: (Scope, ParametersHolder) -> FeaturedMerchantSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeaturedMerchantSource {
        return FeaturedMerchantSource(
            scope.get()
        )
    }
}
