package com.evnoto.openpay

import app.di.ContactViewModelDefinition
import app.di.ScreenViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The personal-details, address and identity screens' view models (the first commit's definitions). */
val detailsModule: Module = module {
    viewModel(definition = ContactViewModelDefinition)
    viewModel(definition = ScreenViewModelDefinition)
}
