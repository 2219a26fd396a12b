package app.di

import app.network.interceptors.UpgradeRequiredInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppUpgradeInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = UpgradeRequiredInterceptor()
}
