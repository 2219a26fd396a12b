package app.di

import analytics2.UserEmailHolder
import app.network.interceptors.AppRequestInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Sends client/core API requests to the environment picked for the signed-in user. */
object CoreDomainEnvironmentInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = AppRequestInterceptor(scope.get<UserEmailHolder>())
}
