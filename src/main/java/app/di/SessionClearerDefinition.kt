/*
 * Builds a SessionClearer backed by the scope's PaymentApi; parameters passed at resolution are
 * unused.
 */
package app.di

import app.account.SessionClearer
import app.network.api.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionClearerDefinition: Function2<Scope, ParametersHolder, SessionClearer> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionClearer = SessionClearer(scope.get<PaymentApi>())
}
