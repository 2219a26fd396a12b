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
        AddressEditViewModel = AddressEditViewModel(mode = parameters.get<AddressEditType>(index =
            0), detailsFactory = parameters.get<AddressLocationDetails>(index = 1), addressSearch =
            scope.get<AddressSearch>(), fieldValidators = scope.get<FieldValidators>(),
            config = scope.get<RegionAuthority>())
  }
