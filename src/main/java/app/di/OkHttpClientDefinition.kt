package app.di

import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [okhttp3.OkHttpClient].
 */
internal val OkHttpClientDefinition: (Scope, ParametersHolder) -> okhttp3.OkHttpClient = {
        scope: Scope, _: ParametersHolder ->
    createOkHttpClient(
        scope = scope,
        sharedClient =
            scope.get<okhttp3.OkHttpClient>(
                qualifier = named("SharedOkHttpClient"),
            ),
        headerInterceptor =
            scope.get<Interceptor>(
                qualifier = named("HeaderInterceptor"),
            ),
        null,
        coreDomainEnvironmentInterceptor =
            scope.get<Interceptor>(
                qualifier = named("CoreDomainEnvironmentInterceptor"),
            ),
        appUpgradeInterceptor =
            scope.get<Interceptor>(
                qualifier = named("AppUpgradeInterceptor"),
            ),
        clientApiErrorInterceptor =
            scope.get<Interceptor>(
                qualifier = named("ClientApiErrorInterceptor"),
            ),
        responseHeaderInterceptor =
            scope.get<Interceptor>(
                qualifier = named("ResponseHeaderInterceptor"),
            ),
    )
}
