package app.di

import app.account.UserRepoHolder2
import app.network.api.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepoMarkerDefinition: Function2<Scope, ParametersHolder, UserRepoHolder2> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepoHolder2 = UserRepoHolder2(scope.get<PaymentApi>())
}
