package app.di

import app.config2.BaseUrlSource
import orders.PlanOptionsSource
import orders.OrdersService
import app.network.api.ScheduleApi
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The plan options source over the client API's orders service, built like the other client API services. */
internal object ScheduleApiDefinition : Function2<Scope, ParametersHolder, ScheduleApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScheduleApi = PlanOptionsSource(
        Retrofit.Builder()
            .baseUrl(scope.get<BaseUrlSource>().getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(scope.get<OkHttpClient>(StringQualifier("OpenpayClientAPI")))
            .build().create(OrdersService::class.java)
    )
}
