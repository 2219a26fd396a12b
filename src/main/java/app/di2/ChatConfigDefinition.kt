/*
 * Builds a Retrofit WebApi client on the OkHttpClient registered as "Web", with plain Gson
 * conversion and RxJava2 calls subscribed on the IO scheduler.
 */
package app.di2

import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import api.WebApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChatConfigDefinition : (Scope, ParametersHolder) -> WebApi {

    override fun invoke(scope: Scope, params: ParametersHolder): WebApi {
        val client: OkHttpClient = scope.get(named("Web"))
        val builder = Retrofit.Builder()
        // The base URL comes from the build configuration, and Retrofit rejects a URL whose path
        // lacks a trailing slash.
        builder.baseUrl(com.evnoto.openpay.BuildConfig.LEGACY_WEB_API_URL())
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.client(client)
        return builder.build().create(WebApi::class.java)
    }
}
