package app.di

import app.auth.OpenPayAuthenticator as SessionAuthenticator
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/** The core API client of the signed-in user: its calls are logged (debug builds) instead of mapped to client API errors. */
object CoreClientFactory : Lambda<OkHttpClient>(2), Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient = createOkHttpClient(
        scope,
        scope.get<OkHttpClient>(StringQualifier("SharedOkHttpClient")),
        scope.get<Interceptor>(StringQualifier("HeaderInterceptor")),
        scope.get<SessionAuthenticator>(),
        scope.get<Interceptor>(StringQualifier("CoreDomainEnvironmentInterceptor")),
        scope.get<Interceptor>(StringQualifier("AppUpgradeInterceptor")),
        scope.get<Interceptor>(StringQualifier("HttpLoggingInterceptor")),
        scope.get<Interceptor>(StringQualifier("ResponseHeaderInterceptor"))
    )
}
