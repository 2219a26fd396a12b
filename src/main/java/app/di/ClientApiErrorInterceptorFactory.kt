package app.di

import app.network.interceptors.ApiErrorInterceptor
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientApiErrorInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = ApiErrorInterceptor(scope.get<Moshi>())
}
