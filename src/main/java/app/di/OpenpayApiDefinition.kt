package app.di

import app.config2.BaseUrlSource
import org.koin.core.parameter.ParametersHolder
import my.DispatcherQualifier
import org.koin.core.scope.Scope as Scope2
import okhttp3.OkHttpClient
import onboard.identity.OnboardApi
import ry.RestClient
import so.HttpConfig
import sy.SchedulingCallAdapterFactory
import uy.BodyConverterFactory
import vp.WorkSchedulers

internal object OpenpayApiDefinition : (Scope2, ParametersHolder) -> OnboardApi {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder): OnboardApi {
      val baseUrlSource: BaseUrlSource = scope.get<BaseUrlSource>()
      val okHttpClient: OkHttpClient = scope.get<OkHttpClient>(qualifier =
          DispatcherQualifier(value = "OpenpayClientAPI"))
      val builder: RestClient.Builder = RestClient.Builder()
      builder.baseUrl(baseUrlSource.baseUrl)
      val config: HttpConfig = scope.get<HttpConfig>()
      builder.converterFactories.add(BodyConverterFactory.create(config))
      builder.callAdapterFactories.add(SchedulingCallAdapterFactory.create(WorkSchedulers.DEFAULT))
      builder.client(okHttpClient)
      return builder.build().create(onboard.identity.OnboardApi::class.java)
    }
  }
