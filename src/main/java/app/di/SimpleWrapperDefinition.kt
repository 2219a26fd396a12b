package app.di

import app.network.api.PaymentApi
import app.account.PriceQuoteImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [PriceQuoteImpl].
 */
internal val SimpleWrapperDefinition: (Scope, ParametersHolder) -> PriceQuoteImpl = {
        scope: Scope, _: ParametersHolder ->
    PriceQuoteImpl(
        scope.get<PaymentApi>(),
    )
}
