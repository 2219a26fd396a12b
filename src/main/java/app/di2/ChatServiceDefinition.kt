/*
 * Builds the CoreApi Retrofit client on the OkHttpClient registered as "Core". It reads its base
 * URL from BaseUrlSource only once, when this definition runs, so the built client never sees
 * later changes to that source.
 */
package app.di2

import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import api.CoreApi
import com.google.gson.GsonBuilder
import app.config2.BaseUrlSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChatServiceDefinition : (Scope, ParametersHolder) -> CoreApi {

    override fun invoke(scope: Scope, params: ParametersHolder): CoreApi {
        val client: OkHttpClient = scope.get(named("Core"))
        // Retrofit throws when this URL's path lacks a trailing slash.
        val baseUrl: String = scope.get<BaseUrlSource>().getBaseUrl()
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        // Fields carrying FieldAnnotation are neither sent nor parsed
        val gson = GsonBuilder()
                .setExclusionStrategies(AnnotatedFieldExclusion())
                .create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        // Calls made without their own subscribeOn run on the RxJava IO scheduler.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.client(client)
        return builder.build().create(CoreApi::class.java)
    }
}
