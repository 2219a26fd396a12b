package com.evnoto.openpay

import app.address.AddressSearchViewModel
import app.di.AddressDetailsViewModelDefinition
import app.di.CheckoutViewModelFactory
import app.di.ContactViewModelDefinition
import app.di.ListViewModelDefinition
import app.di.ScreenViewModelDefinition
import app.di.ViewModelProvider5
import app.di.ProfileViewModelDefinition3
import app.di.SimpleViewModelDefinition
import app.di.StringParamViewModelDefinition
import app.di.ViewModelWithParamsDefinition
import app.di.WidgetViewModelDefinition
import app.identity.ProfileFormViewModel
import app.presentation.socialsecurity.SocialSecurityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The personal-details, address and identity screens' view models (the first commit's definitions). */
val detailsModule: Module = module {
    viewModel(definition = ContactViewModelDefinition)
    viewModel(definition = ScreenViewModelDefinition)
    viewModel { ViewModelProvider5(this, it) as AddressSearchViewModel }
    viewModel(definition = CheckoutViewModelFactory)
    viewModel(definition = AddressDetailsViewModelDefinition)
    viewModel(definition = ListViewModelDefinition)
    viewModel(definition = WidgetViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition3)
    viewModel(definition = ViewModelWithParamsDefinition)
    viewModel(definition = StringParamViewModelDefinition)
    viewModel(definition = SimpleViewModelDefinition)
    // The identity screens' view models that no definition of the first commit builds
    viewModel { SocialSecurityViewModel(get()) }
    viewModel { p -> ProfileFormViewModel(p[0], p[1], p[2], p[3], p[4], get(), get(), get(), get(), get(), get()) }
}
