/*
 * Resolves the shared OkHttpClient, the authenticator and five qualified interceptors, then hands
 * them to the scope's createOkHttpClient extension, which produces the result. Unlike
 * HttpClientWithInterceptorsDefinition, it also passes a ClientApiErrorInterceptor and builds
 * qualifiers through BindingAdapters.qualifierOf.
 */
package app.di

import app.auth.AppAuthenticator
import app.binding.BindingAdapters
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an [OkHttpClient] from the shared client and the named [Interceptor] instances.
 */
internal object SharedHttpClientDefinition: Function2<Scope, ParametersHolder, OkHttpClient> {
    /**
     * All arguments are resolved before the call, so any missing qualified binding fails this
     * definition; the shared client goes positionally, the rest by name.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient = scope.createOkHttpClient(
        scope.get<OkHttpClient>(BindingAdapters.qualifierOf("SharedOkHttpClient")),
        headerInterceptor = scope.get<Interceptor>(BindingAdapters.qualifierOf("HeaderInterceptor")),
        authenticator = scope.get<AppAuthenticator>(),
        coreDomainEnvironmentInterceptor = scope.get<Interceptor>(BindingAdapters.qualifierOf("CoreDomainEnvironmentInterceptor")),
        appUpgradeInterceptor = scope.get<Interceptor>(BindingAdapters.qualifierOf("AppUpgradeInterceptor")),
        clientApiErrorInterceptor = scope.get<Interceptor>(BindingAdapters.qualifierOf("ClientApiErrorInterceptor")),
        responseHeaderInterceptor = scope.get<Interceptor>(BindingAdapters.qualifierOf("ResponseHeaderInterceptor"))
    )
}
