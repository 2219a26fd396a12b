package app.di

import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/** The web API (merchants, brands) client: the shared client sent to the user's environment. */
object WebClientFactory : Lambda<OkHttpClient>(2), Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val builder = scope.get<OkHttpClient>(StringQualifier("SharedOkHttpClient")).newBuilder()
        builder.addInterceptor(scope.get<Interceptor>(StringQualifier("MerchantDomainEnvironmentInterceptor")))
        addDeveloperMenuInterceptor(builder, scope)
        return builder.build()
    }
}
