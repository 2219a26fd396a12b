package app.di

import app.config2.BaseUrlSource
import payment.PaymentApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient

internal object SingleApiClientProvider3 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val baseUrlSource: BaseUrlSource = scope.get<BaseUrlSource>()
    val client: OkHttpClient = scope.get<OkHttpClient>(qualifier =
        StringQualifier("OpenpayClientAPI"))
    return Retrofit.Builder().run {
      baseUrl(baseUrlSource.baseUrl)
      addConverterFactory(uy.a_2.c(scope.get<so.x_2>()))
      addCallAdapterFactory(sy.g.b(vp.a_2.c))
      client(client)
      build().create(PaymentApi::class.java)
    }
  }
}
