package app.di

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import app.config2.BaseUrlSource
import app.accounts.AccountsService
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AccountsServiceDefinition: Function2<Scope, ParametersHolder, AccountsService> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountsService {
        val baseUrlSource = scope.get<BaseUrlSource>()
        val client = scope.get<OkHttpClient>(StringQualifier("OpenpayClientAPI"))
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrlSource.getBaseUrl())
        builder.addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.client(client)
        return builder.build().create(AccountsService::class.java)
    }
}
