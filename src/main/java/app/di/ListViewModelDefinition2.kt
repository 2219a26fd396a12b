/*
 * Builds a BillingAddressViewModel from the NewCardDetails the caller passes and five
 * collaborators resolved from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account.CustomerDetailsSource
import app.account.CardUpdater
import app.config2.RegionAuthority
import app.payment.billing.BillingAddressViewModel
import app.validation.FieldValidators
import account.state.UserAccountStateSource
import app.account3.NewCardDetails

object ListViewModelDefinition2 : Function2<Scope, ParametersHolder, BillingAddressViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): BillingAddressViewModel {
        // component1 reads index 0, so the NewCardDetails must be the first parameter supplied
        // when this view model is requested.
        return BillingAddressViewModel(it.component1<NewCardDetails>(), _this.get<CardUpdater>(), _this.get<FieldValidators>(), _this.get<RegionAuthority>(), _this.get<CustomerDetailsSource>(), _this.get<UserAccountStateSource>())
    }
  }
