/*
 * Builds an AddressLoadingViewModel around the CustomerDetailsSource resolved from the Koin scope.
 */
package app.di

import app.account.CustomerDetailsSource
import onboarding2.AddressLoadingViewModel
import org.koin.core.definition.Definition

val WidgetViewModelDefinition: Definition<AddressLoadingViewModel> = {
    AddressLoadingViewModel(get<CustomerDetailsSource>())
}
