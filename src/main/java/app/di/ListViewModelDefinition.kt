/*
 * Builds an AddressSelectViewModel from three positional caller parameters plus the scope's
 * AddressSource and RegionAuthority.
 */
package app.di

import app.account.AddressSource
import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import app.address.AddressSelectViewModel
import app.address2.AddressEditType
import app.config2.RegionAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListViewModelDefinition: Function2<Scope, ParametersHolder, AddressSelectViewModel> {
    /**
     * Order is fixed: index 0 is the edit type, index 1 the suggestion list, index 2 the location
     * details.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddressSelectViewModel = AddressSelectViewModel(params.component1<AddressEditType>(), params.component2<List<AddressSearchSuggestion>>(), params.component3<AddressLocationDetails>(), scope.get<AddressSource>(), scope.get<RegionAuthority>())
}
