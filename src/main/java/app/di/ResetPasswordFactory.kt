package app.di

import app.account.ResetPasswordImpl
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResetPasswordFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = ResetPasswordImpl(scope.get<PaymentApi>())
}
