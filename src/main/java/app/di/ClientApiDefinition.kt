/*
 * Builds the Retrofit-backed ClientApi: it reads the base URL from BaseUrlSource, uses a
 * separately qualified OkHttpClient, registers one converter factory and one call adapter factory,
 * then creates the interface proxy.
 */
package app.di

import app.config2.BaseUrlSource
import app.network.client.ClientApi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ClientApiDefinition: Function2<Scope, ParametersHolder, ClientApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClientApi {
        val baseUrlSource = scope.get<BaseUrlSource>()
        // The qualified client is used rather than any unqualified OkHttpClient binding, so
        // requests get whatever that binding configures.
        val client = scope.get<OkHttpClient>(StringQualifier("OpenpayClientAPI"))
        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in a slash, so baseUrl() must return
        // one.
        builder.baseUrl(baseUrlSource.baseUrl())
        builder.addConverterFactory(uy.a_2.c(scope.get<so.x_2>()))
        builder.addCallAdapterFactory(sy.g.b(vp.a_2.c))
        builder.client(client)
        return builder.build().create(ClientApi::class.java)
    }
}
