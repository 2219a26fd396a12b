/*
 * Creates SavedAddressesViewModel2 from the scope's CustomerDetailsSource; ViewModelProvider5D
 * builds SavedAddressesViewModel, which also takes RemoteConfig.
 */
package app.di

import app.account.CustomerDetailsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preapproval.SavedAddressesViewModel2

internal object ViewModelProvider5B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    SavedAddressesViewModel2(scope.get<CustomerDetailsSource>())
}
