package app.di

import analytics2.TokenStorage
import app.config2.FeatureAuthority
import app.network.interceptors.AppRequestInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Adds the authorization and client headers to every request. */
object HeaderInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor =
        AppRequestInterceptor(scope.get<TokenStorage>(), scope.get<FeatureAuthority>())
}
