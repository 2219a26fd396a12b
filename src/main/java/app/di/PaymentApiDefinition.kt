package app.di

import account.state.UserAccountStateSource
import analytics2.UserEmailHolder
import app.account2.DeviceIdProvider
import app.network.api.PaymentApi
import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import security.Encryptor
import user.UserApi
import user.UserRepositoryImpl

/** Builds the user repository (user.UserRepositoryImpl) over the user API. */
object PaymentApiDefinition : Function2<Scope, ParametersHolder, PaymentApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentApi = UserRepositoryImpl(
        scope.get<UserApi>(), scope.get<UserEmailHolder>(), scope.get<DeviceIdProvider>(), scope.get<DateTimeUtil>(),
        scope.get<UserAccountStateSource>(), scope.get<Encryptor>()
    )
}
