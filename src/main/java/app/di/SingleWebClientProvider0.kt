package app.di

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

import com.evnoto.openpay.network.BaseNetworkException
import network.errors.ErrorCallAdapterFactory
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import brand.BrandApi

internal object SingleWebClientProvider0 : Function2<Scope, ParametersHolder, BrandApi> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BrandApi {
    val client: OkHttpClient = scope.get<OkHttpClient>(qualifier =
        StringQualifier("Web"))
    return Retrofit.Builder().run {
      baseUrl(com.evnoto.openpay.BuildConfig.WEB_API_URL())
      addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
      addCallAdapterFactory(ErrorCallAdapterFactory(BaseNetworkException::class))
      client(client)
      build().create(BrandApi::class.java)
    }
  }
}
