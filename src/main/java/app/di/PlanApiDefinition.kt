package app.di

import app.config2.BaseUrlSource
import app.plans.PlansRepository
import app.plans.PlansService
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The plans repository over the client API's plans service, built like the other client API services (PlanApi and SearchApi). */
internal object PlanApiDefinition : Function2<Scope, ParametersHolder, PlansRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlansRepository = PlansRepository(
        Retrofit.Builder()
            .baseUrl(scope.get<BaseUrlSource>().getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(scope.get<OkHttpClient>(StringQualifier("OpenpayClientAPI")))
            .build().create(PlansService::class.java)
    )
}
