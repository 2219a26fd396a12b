/*
 * Registers the networking singletons in one Koin module: interceptors told apart by string
 * qualifiers, a session authenticator, and several OkHttpClient variants. createOkHttpClient
 * derives a client from a base client by adding interceptors in a fixed order and, optionally, an
 * authenticator. addDeveloperMenuInterceptor then appends the developer menu logger in QA builds.
 * That logger is looked up by the same qualifier string it is registered under here, so the two
 * strings must stay identical.
 */
package app.di

import app.auth.OpenPayAuthenticator as SessionAuthenticator
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.presentation.profile.DeveloperMenuLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each entry is a single, created on first request and then reused. Several entries share the
 * Interceptor or OkHttpClient type, so every lookup must name the exact qualifier.
 */
val coreModule: Module = module {
    single<Interceptor>(StringQualifier("CoreDomainEnvironmentInterceptor")) { SingleProvider3(this, it) as Interceptor }
    // Definitions given as objects are passed directly, because each object is itself a function
    // of (Scope, ParametersHolder).
    single<Interceptor>(StringQualifier("MerchantDomainEnvironmentInterceptor"), definition = MerchantDomainEnvironmentInterceptorFactory)
    single<Interceptor>(StringQualifier("HeaderInterceptor")) { SingleProvider3C(this, it) as Interceptor }
    single<Interceptor>(StringQualifier("AppUpgradeInterceptor"), definition = SingleProvider3D)
    single<Interceptor>(StringQualifier("ClientApiErrorInterceptor"), definition = ProfileMapperDefinition)
    single<Interceptor>(StringQualifier("HttpLoggingInterceptor"), definition = HttpLoggingInterceptorFactory)
    single { DeveloperMenuLog() }
    single<Interceptor>(StringQualifier("DeveloperMenuLoggingInterceptor"), definition = DeveloperMenuLoggingInterceptorFactory)
    single<Interceptor>(StringQualifier("ResponseHeaderInterceptor"), definition = ResponseHeaderInterceptorFactory)
    single<SessionAuthenticator>(definition = SessionAuthenticatorFactory)
    single<OkHttpClient>(StringQualifier("SharedOkHttpClient"), definition = SharedOkHttpClientFactory)
    single<OkHttpClient>(StringQualifier("OpenpayNoauthClientAPI"), definition = OkHttpClientDefinition)
    single<OkHttpClient>(StringQualifier("OpenpayClientAPI"), definition = ClientApiFactory)
    single<OkHttpClient>(StringQualifier("Core"), definition = CoreClientFactory)
    single<OkHttpClient>(StringQualifier("Web"), definition = WebClientFactory)
}

fun createOkHttpClient(
    scope: Scope,
    client: OkHttpClient,
    interceptor: Interceptor,
    authenticator: SessionAuthenticator?,
    firstInterceptor: Interceptor,
    secondInterceptor: Interceptor,
    coreInterceptor: Interceptor,
    optionalInterceptor: Interceptor?
): OkHttpClient {
    // newBuilder keeps whatever is already configured on client, including its timeouts and
    // interceptors; the interceptors added below come after those.
    val builder = client.newBuilder()
    with(builder) {
        // OkHttp runs application interceptors in the order they were added. secondInterceptor
        // sees the request first and the response last, followed by coreInterceptor,
        // firstInterceptor and interceptor.
        addInterceptor(secondInterceptor)
        addInterceptor(coreInterceptor)
        addInterceptor(firstInterceptor)
        addInterceptor(interceptor)
        optionalInterceptor?.let {
            addInterceptor(it)
        }
        // When authenticator is null, the authenticator already configured on client is kept.
        authenticator?.let {
            this.authenticator(it)
        }
    }

    // This runs after all the additions above, so in QA builds the developer menu logger sees
    // requests after every other interceptor has changed them.
    addDeveloperMenuInterceptor(builder, scope)
    return builder.build()
}


fun addDeveloperMenuInterceptor(builder: OkHttpClient.Builder, scope: Scope) {
    // QA builds also route traffic through the developer menu logger
    if (BuildConfig.QA) {
        // Resolution fails if no Interceptor is registered under this qualifier; coreModule
        // registers one.
        builder.addInterceptor(
            scope.get<Interceptor>(
                qualifier = StringQualifier("DeveloperMenuLoggingInterceptor"),
                parameters = null
            )
        )
    }
}
