package com.evnoto.openpay

import app.di.EmptyViewModelDefinition
import app.di.EnterAmountViewModelFactory
import app.di.PairViewModelDefinition
import app.di.PlanQuoteViewModelFactory
import app.di.UpdateStatusMapperFactory
import app.di.ViewModelProvider5D
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import preapproval.EnterAmountViewModel
import preapproval.PlanQuoteViewModel
import preapproval.PreapprovalFindMerchantViewModel
import preapproval.SavedAddressesViewModel
import app.update.UpdateStatusMapper

/** The pre-approval screens' view models (PreapprovalActivity's steps; the first commit's definitions). */
val preapprovalModule: Module = module {
    viewModel { ViewModelProvider5D(this, it) as SavedAddressesViewModel }
    viewModel(definition = PairViewModelDefinition)
    viewModel(definition = EmptyViewModelDefinition)
    viewModel { PreapprovalFindMerchantViewModel(get()) }
    viewModel { EnterAmountViewModelFactory(this, it) as EnterAmountViewModel }
    viewModel { PlanQuoteViewModelFactory(this, it) as PlanQuoteViewModel }
    // The result screens (NewPreapprovalActivity: partly approved, declined, the adverse-action notice)
    viewModel { UpdateStatusMapperFactory(this, it) as UpdateStatusMapper }
}
