/*
 * Builds DriverLicenceViewModel from the String at index 0 of the call parameters, which each
 * caller must supply.
 */
package app.di

import app.driverlicence.DriverLicenceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelStringProvider6 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    DriverLicenceViewModel(parameters.get<String>(0))
}
