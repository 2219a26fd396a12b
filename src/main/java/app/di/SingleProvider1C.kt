/*
 * Resolves ProfileApi from the scope and wraps it in a new AddressProvider, returned under its
 * concrete type.
 */
package app.di

import app.account.AddressProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.network.api.ProfileApi

internal object SingleProvider1C : Function2<Scope, ParametersHolder, AddressProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AddressProvider =
    AddressProvider(scope.get<ProfileApi>())
}
