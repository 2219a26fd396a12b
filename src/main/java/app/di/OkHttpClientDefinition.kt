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
        client =
            scope.get<okhttp3.OkHttpClient>(
                qualifier = named("SharedOkHttpClient"),
            ),
        interceptor =
            scope.get<Interceptor>(
                qualifier = named("HeaderInterceptor"),
            ),
        authenticator = null,
        firstInterceptor =
            scope.get<Interceptor>(
                qualifier = named("CoreDomainEnvironmentInterceptor"),
            ),
        secondInterceptor =
            scope.get<Interceptor>(
                qualifier = named("AppUpgradeInterceptor"),
            ),
        coreInterceptor =
            scope.get<Interceptor>(
                qualifier = named("ClientApiErrorInterceptor"),
            ),
        optionalInterceptor =
            scope.get<Interceptor>(
                qualifier = named("ResponseHeaderInterceptor"),
            ),
    )
}
