package app.di

import app.network.api.PaymentApi
import app.account.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics2.TokenStorage

/**
 * Provides [LoginUseCase].
 */
internal val PairDefinition: (Scope, ParametersHolder) -> LoginUseCase = {
        scope: Scope, _: ParametersHolder ->
    LoginUseCase(
        scope.get<PaymentApi>(),
        scope.get<TokenStorage>(),
    )
}
