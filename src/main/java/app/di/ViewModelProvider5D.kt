/*
 * Builds SavedAddressesViewModel from CustomerDetailsSource and RemoteConfig;
 * SavedAddressesViewModel2 in ViewModelProvider5B takes only the first of these.
 */
package app.di

import app.account.CustomerDetailsSource
import app.config2.RemoteConfig
import preapproval.SavedAddressesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelProvider5D : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    SavedAddressesViewModel(scope.get<CustomerDetailsSource>(), scope.get<RemoteConfig>())
}
