package app.di

import ly.ParametersHolder
import my.DispatcherQualifier
import oy.Scope2
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal object SharedOkHttpClientDefinition : (Scope2, ParametersHolder) -> OkHttpClient {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder): OkHttpClient {
      val okHttpClient: OkHttpClient = scope.get<OkHttpClient>(qualifier = DispatcherQualifier(value = "SharedOkHttpClient"))
      val developerMenuInterceptor: Interceptor = scope.get<Interceptor>(qualifier = DispatcherQualifier(value = "MerchantDomainEnvironmentInterceptor"))
      return okHttpClient.newBuilder().apply {
        this.a(developerMenuInterceptor)
        addDeveloperMenuInterceptor(this, scope)
      }.build()
    }
  }
