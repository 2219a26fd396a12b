/*
 * Koin factory for FeaturedMerchantsRepository, internal to this module: both dependencies come
 * from the scope by type, and the passed parameters are ignored.
 */
package app.di

import app.merchants.FeaturedMerchantsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiServiceDefinition: (Scope, ParametersHolder) -> FeaturedMerchantsRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeaturedMerchantsRepository {
        return FeaturedMerchantsRepository(
            scope.get(),
            scope.get()
        )
    }
}
