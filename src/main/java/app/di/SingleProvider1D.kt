/*
 * Resolves SessionApi from the scope and passes it to a new CustomerStatusProvider, which is also
 * the declared return type.
 */
package app.di

import app.account.CustomerStatusProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.network.api.SessionApi

internal object SingleProvider1D : Function2<Scope, ParametersHolder, CustomerStatusProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerStatusProvider =
    CustomerStatusProvider(scope.get<SessionApi>())
}
