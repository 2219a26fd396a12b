package app.di

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import app.config2.BaseUrlSource
import definitions.DefinitionsApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient

internal object SingleApiClientProvider0 : Function2<Scope, ParametersHolder, DefinitionsApi> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefinitionsApi {
    val baseUrlSource: BaseUrlSource = scope.get<BaseUrlSource>()
    val client: OkHttpClient = scope.get<OkHttpClient>(qualifier =
        StringQualifier("OpenpayClientAPI"))
    return Retrofit.Builder().run {
      baseUrl(baseUrlSource.getBaseUrl())
      addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
      addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
      client(client)
      build().create(DefinitionsApi::class.java)
    }
  }
}
