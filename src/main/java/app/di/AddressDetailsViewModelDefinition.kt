/*
 * Builds an AddressDetailsViewModel from two caller-supplied values and four scope dependencies:
 * customer details, address updates, account state and the region authority.
 */
package app.di

import app.account.AddressUpdateSource
import app.account.CustomerDetailsSource
import app.account3.CheckedAddressLocationDetails
import app.address.AddressDetailsViewModel
import app.address2.AddressEditType
import app.config2.RegionAuthority
import account.state.UserAccountStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressDetailsViewModelDefinition: Function2<Scope, ParametersHolder, AddressDetailsViewModel> {
    /**
     * The edit type and checked location details are looked up by type in the caller's parameters,
     * so both must be supplied or resolution fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddressDetailsViewModel = AddressDetailsViewModel(params.get<AddressEditType>(), params.get<CheckedAddressLocationDetails>(), scope.get<CustomerDetailsSource>(), scope.get<AddressUpdateSource>(), scope.get<UserAccountStateSource>(), scope.get<RegionAuthority>())
}
