/*
 * Builds AddressSearchViewModel with an AddressEditType taken as the first call parameter plus
 * AddressSearch and AddressSource from the scope, so callers must pass that parameter first.
 */
package app.di

import app.account.AddressSearch
import app.account.AddressSource
import app.address.AddressSearchViewModel
import app.address2.AddressEditType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelProvider5 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    AddressSearchViewModel(parameters.component1<AddressEditType>(),
        scope.get<AddressSearch>(), scope.get<AddressSource>())
}
