/*
 * Builds an ApiService through Retrofit when Koin invokes this definition: it reads the base URL
 * from BaseUrlSource, takes the OkHttpClient registered under a string qualifier, and adds a
 * converter factory and an error call adapter before creating the service.
 */
package app.di

import app.config2.BaseUrlSource
import com.evnoto.openpay.network.BaseNetworkException
import network.errors.ErrorCallAdapterFactory
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import service.ApiService

internal object SingleApiClientProvider4 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val baseUrlSource: BaseUrlSource = scope.get<BaseUrlSource>()
    // Must match the qualifier the client was registered under, or Koin cannot resolve it.
    val client: OkHttpClient = scope.get<OkHttpClient>(qualifier =
        StringQualifier("OpenpayClientAPI"))
    return Retrofit.Builder().run {
      // The URL is read once here, so a later change in BaseUrlSource does not reach a service
      // already built.
      baseUrl(baseUrlSource.baseUrl)
      addConverterFactory(uy.a_2.c(scope.get<so.x_2>()))
      addCallAdapterFactory(ErrorCallAdapterFactory(BaseNetworkException::class))
      client(client)
      build().create(ApiService::class.java)
    }
  }
}
