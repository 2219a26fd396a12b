/*
 * Koin definition that builds an EmailLookupImpl around the scope's PaymentApi. It is typed to the
 * concrete implementation and creates a fresh instance on each invocation.
 */
package app.di

import app.account.EmailLookupImpl
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmailLookupFactory : Lambda<EmailLookupImpl>(2), Function2<Scope, ParametersHolder, EmailLookupImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmailLookupImpl = EmailLookupImpl(scope.get<PaymentApi>())
}
