package app.di

import app.config2.BaseUrlSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier as DispatcherQualifier
import org.koin.core.scope.Scope as Scope2
import okhttp3.OkHttpClient
import onboard.identity.OnboardApi
import retrofit2.Retrofit as RestClient
import com.squareup.moshi.Moshi as HttpConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as SchedulingCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory as BodyConverterFactory
import io.reactivex.schedulers.Schedulers as WorkSchedulers

internal object OpenpayApiDefinition : (Scope2, ParametersHolder) -> OnboardApi {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder): OnboardApi {
      val baseUrlSource: BaseUrlSource = scope.get<BaseUrlSource>()
      val okHttpClient: OkHttpClient = scope.get<OkHttpClient>(qualifier =
          DispatcherQualifier(value = "OpenpayClientAPI"))
      val builder: RestClient.Builder = RestClient.Builder()
      builder.baseUrl(baseUrlSource.getBaseUrl())
      val config: HttpConfig = scope.get<HttpConfig>()
      builder.addConverterFactory(BodyConverterFactory.create(config))
      builder.addCallAdapterFactory(SchedulingCallAdapterFactory.createWithScheduler(WorkSchedulers.io()))
      builder.client(okHttpClient)
      return builder.build().create(onboard.identity.OnboardApi::class.java)
    }
  }
