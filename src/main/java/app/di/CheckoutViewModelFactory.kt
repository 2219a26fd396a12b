package app.di

import app.account.AddressSearch
import app.account3.AddressLocationDetails
import app.address.AddressEditViewModel
import app.address2.AddressEditType
import app.config2.RegionAuthority
import app.validation.FieldValidators
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

internal object CheckoutViewModelFactory : (Scope2, ParametersHolder) -> AddressEditViewModel {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder):
        AddressEditViewModel = AddressEditViewModel(flowType = parameters.get<AddressEditType>(0), addressDetails = parameters.getOrNull<AddressLocationDetails>(), searchAddressInteractor =
            scope.get<AddressSearch>(), addressValidator = scope.get<FieldValidators>(),
            regionAuthority = scope.get<RegionAuthority>())
  }
