package app.di

import app.account.CustomerDetailsProvider
import app.network.api.SessionApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomerDetailsProviderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        CustomerDetailsProvider(scope.get<SessionApi>())
}
