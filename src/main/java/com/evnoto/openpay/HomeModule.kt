package com.evnoto.openpay

import app.account2.FirebaseViewModel
import app.account2.SettingsUseCaseDefinition
import app.brandlist.EphemeralExploreStateStore
import app.di.MainViewModelDefinition
import app.di.ReAuthenticationDelegationFactory
import app.di.SingleProvider4
import app.di.ViewModelProvider4B
import app.explore.HomeViewModel
import app.onboarding3.BottomNavigationViewModel
import app.onboarding3.EphemeralBottomNavigationStateStore
import app.device.DeviceService
import app.device.VirtualDeviceService
import app.store.LocalStore
import app.timeout.reauth.ReAuthenticationDelegation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The main screen (bottom navigation) and the home dashboard: the first commit's definitions and their stores. */
val homeModule: Module = module {
    single { EphemeralBottomNavigationStateStore() }
    single { SingleProvider4(this, it) as EphemeralExploreStateStore }
    single { ReAuthenticationDelegationFactory(this, it) as ReAuthenticationDelegation }
    single { DeviceService() }
    single { VirtualDeviceService() }
    single { LocalStore() }
    factory<FirebaseViewModel>(definition = SettingsUseCaseDefinition)
    viewModel { ViewModelProvider4B(this, it) as BottomNavigationViewModel }
    viewModel<HomeViewModel>(definition = MainViewModelDefinition)
    // the older main screen (HomeActivity, HomeFragment)
    viewModel { app.home.featured.PlansViewModel(get(), get(), get()) }
    viewModel { app.home.featured.FeaturedMerchantsViewModel(get(), get(), get()) }
}
