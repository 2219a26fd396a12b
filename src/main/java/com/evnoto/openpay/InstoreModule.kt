package com.evnoto.openpay

import app.di.CardViewModelDefinition
import app.di.TransferViewModelDefinition
import app.account2.GetRetailerPlanTiers
import app.account2.SharedPrefsViewModel
import app.di3.DashboardViewModelFactory
import app.di3.ProfileViewModelDefinition
import app.di3.SettingsViewModelDefinition
import app.account2.ItemUseCase
import app.plan.PlanTiersViewModel
import app.plan.SoftCreditCheckViewModel
import app.plan.PlanSetupViewModel
import app.plan.PlanTypeViewModel
import androidx.lifecycle.MutableLiveData
import app.lodging.RetailerPlan
import java.util.Calendar
import org.koin.core.qualifier.named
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
    // the balance increase (AU, US) and the soft credit check (UK) of a plan above the limit
    viewModel { ProfileViewModelDefinition(this, it) as PlanTiersViewModel }
    viewModel { SettingsViewModelDefinition(this, it) as SoftCreditCheckViewModel }
    factory { ItemUseCase(get(), get()) }
    // the older plan summary (PlanSummaryActivity): the plan form over the lodged plan, the retailer's plan and the
    // first payment date, which the plan type screen (SelectPlanTypeActivity) shares
    single(named("PlanRetailerPlan")) { MutableLiveData<RetailerPlan>() }
    single(named("PlanFirstPayment")) { MutableLiveData<Calendar>() }
    viewModel { PlanSetupViewModel(get(), get(), get(), get(), get(), get(), get(named("PlanRetailerPlan")), get(named("PlanFirstPayment")), get()) }
    viewModel { PlanTypeViewModel(get(named("PlanRetailerPlan")), get(named("PlanFirstPayment"))) }
}
