package app.di

import analytics2.TokenStorage
import app.network.interceptors.BridgeInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Keeps the authorization token that responses carry. */
object ResponseHeaderInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = BridgeInterceptor(scope.get<TokenStorage>())
}
