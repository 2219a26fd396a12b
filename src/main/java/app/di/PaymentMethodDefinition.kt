/*
 * Koin factory for BrandDataSourceImpl, internal to this module: resolves its one dependency by
 * type and ignores the parameters.
 */
package app.di

import brand.BrandDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentMethodDefinition: (Scope, ParametersHolder) -> BrandDataSourceImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BrandDataSourceImpl {
        return BrandDataSourceImpl(
            scope.get(),
        )
    }
}
