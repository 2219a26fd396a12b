package app.di

import analytics2.UserEmailHolder
import app.interceptors.EnvironmentInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Sends web API (merchant) requests to the environment picked for the signed-in user. */
object MerchantDomainEnvironmentInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = EnvironmentInterceptor(scope.get<UserEmailHolder>())
}
