package com.evnoto.openpay

import app.di.CardViewModelDefinition
import app.di.TransferViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The in-store screens' view models (the main screen's in-store tab). */
val instoreModule: Module = module {
    viewModel(definition = TransferViewModelDefinition)
    // the in-store credit check of a lodged plan (InstoreCreditCheckActivity)
    viewModel(definition = CardViewModelDefinition)
}
