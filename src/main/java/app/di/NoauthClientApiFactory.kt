package app.di

import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/** The client API client for calls made before sign-in: no authenticator. */
object NoauthClientApiFactory : Lambda<OkHttpClient>(2), Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient = createOkHttpClient(
        scope,
        scope.get<OkHttpClient>(StringQualifier("SharedOkHttpClient")),
        scope.get<Interceptor>(StringQualifier("HeaderInterceptor")),
        null,
        scope.get<Interceptor>(StringQualifier("CoreDomainEnvironmentInterceptor")),
        scope.get<Interceptor>(StringQualifier("AppUpgradeInterceptor")),
        scope.get<Interceptor>(StringQualifier("ClientApiErrorInterceptor")),
        scope.get<Interceptor>(StringQualifier("ResponseHeaderInterceptor"))
    )
}
