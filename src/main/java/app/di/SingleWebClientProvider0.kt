package app.di

import com.evnoto.openpay.network.BaseNetworkException
import network.errors.ErrorCallAdapterFactory
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import brand.BrandApi

internal object SingleWebClientProvider0 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val client: OkHttpClient = scope.get<OkHttpClient>(qualifier =
        StringQualifier("Web"))
    return Retrofit.Builder().run {
      baseUrl(com.evnoto.openpay.BuildConfig.WEB_API_URL())
      addConverterFactory(uy.a_2.c(scope.get<so.x_2>()))
      addCallAdapterFactory(ErrorCallAdapterFactory(BaseNetworkException::class))
      client(client)
      build().create(BrandApi::class.java)
    }
  }
}
