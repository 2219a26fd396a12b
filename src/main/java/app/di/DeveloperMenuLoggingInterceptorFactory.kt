package app.di

import com.evnoto.openpay.presentation.profile.DeveloperMenuLog
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The developer menu's logger that addDeveloperMenuInterceptor adds to the clients of a QA build: each call and its answer. */
object DeveloperMenuLoggingInterceptorFactory : Lambda<Interceptor>(2), Function2<Scope, ParametersHolder, Interceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Interceptor = HttpLoggingInterceptor(scope.get<DeveloperMenuLog>()).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
}
