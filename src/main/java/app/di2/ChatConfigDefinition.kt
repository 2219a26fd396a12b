package app.di2

import api.WebApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChatConfigDefinition : (Scope, ParametersHolder) -> WebApi {

    override fun invoke(scope: Scope, params: ParametersHolder): WebApi {
        val client: OkHttpClient = scope.get(named("Web"))
        val builder = Retrofit.Builder()
        builder.baseUrl("https://webapi.payments.example/")
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.addCallAdapterFactory(sy.g.b(vp.a_2.c))
        builder.client(client)
        return builder.build().create(WebApi::class.java)
    }
}
