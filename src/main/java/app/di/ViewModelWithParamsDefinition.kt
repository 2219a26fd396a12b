/*
 * Builds a DriversLicenceViewModel from a caller-supplied LiveNavigator plus the scope's text and
 * regional validators.
 */
package app.di

import app.licence.DriversLicenceViewModel
import navigation.LiveNavigator
import app.validation.RegionalValidator
import app.validation.TextValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelWithParamsDefinition: Function2<Scope, ParametersHolder, DriversLicenceViewModel> {
    /**
     * The LiveNavigator is looked up by type in the caller's parameters, so it must be passed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DriversLicenceViewModel = DriversLicenceViewModel(params.get<LiveNavigator>(), scope.get<TextValidator>(), scope.get<RegionalValidator>())
}
