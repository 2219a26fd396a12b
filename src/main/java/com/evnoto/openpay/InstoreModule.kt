package com.evnoto.openpay

import app.di.CardViewModelDefinition
import app.di.TransferViewModelDefinition
import app.account2.GetRetailerPlanTiers
import app.account2.SharedPrefsViewModel
import app.di3.DashboardViewModelFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The in-store screens' view models (the main screen's in-store tab). */
val instoreModule: Module = module {
    viewModel(definition = TransferViewModelDefinition)
    // the in-store credit check of a lodged plan (InstoreCreditCheckActivity)
    viewModel(definition = CardViewModelDefinition)
    // the older home's in-store screens: the customer's code, the lodged plan and the retailer's plan tiers
    viewModel(definition = DashboardViewModelFactory)
    factory { SharedPrefsViewModel(get(), get(), get()) }
    factory { GetRetailerPlanTiers(get(), get()) }
}
