/*
 * Derives an OkHttpClient from the shared client by appending four qualified interceptors and an
 * authenticator. All dependencies are resolved from the scope first, then a builder copied from
 * the shared client is extended and passed to configure before the client is built.
 */
package app.di

import app.auth.AppAuthenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object HttpClientWithInterceptorsDefinition: Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // Every qualified lookup below must have a matching binding, or resolution of this
        // definition fails.
        val client = scope.get<OkHttpClient>(StringQualifier("SharedOkHttpClient"))
        val headerInterceptor = scope.get<Interceptor>(StringQualifier("HeaderInterceptor"))
        val authenticator = scope.get<AppAuthenticator>()
        val coreDomainEnvironmentInterceptor = scope.get<Interceptor>(StringQualifier("CoreDomainEnvironmentInterceptor"))
        val appUpgradeInterceptor = scope.get<Interceptor>(StringQualifier("AppUpgradeInterceptor"))
        val responseHeaderInterceptor: Interceptor? = scope.get<Interceptor>(StringQualifier("ResponseHeaderInterceptor"))
        // newBuilder keeps the shared client's settings and existing interceptors; those added
        // below run after them.
        val builder = client.newBuilder()
        // Application interceptors see requests in the order added (upgrade, environment, header,
        // response header) and responses in reverse.
        builder.addInterceptor(appUpgradeInterceptor)
        builder.addInterceptor(coreDomainEnvironmentInterceptor)
        builder.addInterceptor(headerInterceptor)
        if (responseHeaderInterceptor != null) {
            builder.addInterceptor(responseHeaderInterceptor)
        }
        // OkHttp calls the authenticator when a response asks for authentication, letting it
        // supply a retried request.
        builder.authenticator(authenticator)
        builder.configure(scope)
        return OkHttpClient(builder)
    }
}
