/*
 * Koin definition that builds a ResetPasswordImpl over the scope's PaymentApi; it ignores
 * parameters and creates a new instance on each call.
 */
package app.di

import app.account.ResetPasswordImpl
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResetPasswordFactory : Lambda<ResetPasswordImpl>(2), Function2<Scope, ParametersHolder, ResetPasswordImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResetPasswordImpl = ResetPasswordImpl(scope.get<PaymentApi>())
}
