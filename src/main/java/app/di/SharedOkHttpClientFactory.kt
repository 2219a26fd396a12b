/*
 * Builds an OkHttpClient from a fresh builder. An instrumentation hook first adds a network
 * interceptor, then the connect, read and write timeouts are each set to 15 seconds.
 */
package app.di

import com.fullstory.instrumentation.InstrumentInjector
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedOkHttpClientFactory : Lambda<OkHttpClient>(2), Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val builder = OkHttpClient.Builder()
        InstrumentInjector.okhttp_addNetworkInterceptor(builder)
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        // Any client later derived from this one through newBuilder inherits both these timeouts
        // and the network interceptor.
        return builder.build()
    }
}
