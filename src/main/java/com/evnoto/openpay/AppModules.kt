package com.evnoto.openpay

import analytics2.BackendInitializer
import analytics2.TokenStorage
import app.account2.KeyStoreHolder
import app.analytics2.AnalyticsViewModel
import app.config2.FeatureAuthority
import app.config2.LocalConfigSource
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import app.di.ActivityTrackerFactory
import app.di.ConfigDefinition2
import app.di.FeatureAuthorityDefinition
import app.di.LocalConfigSourceDefinition
import app.di.RemoteConfigDefinition
import app.di2.ProfileConfigDefinition
import app.services.ActivityTracker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import security.CipherStorage
import splashflow.OnboardingProgress
import splashflow.SplashViewModel
import walkthrough.explainer.ExplainerViewModel

/** Definitions that the code declares or needs but no module of the first commit registers. */
val startModule: Module = module {
    single { ActivityTrackerFactory(this, it) as ActivityTracker }
    single<BackendInitializer>(definition = ProfileConfigDefinition)
    single<RegionAuthority>(definition = ConfigDefinition2)
    single<LocalConfigSource>(definition = LocalConfigSourceDefinition)
    single<RemoteConfig>(definition = RemoteConfigDefinition)
    single<FeatureAuthority>(definition = FeatureAuthorityDefinition)
    single { CipherStorage(androidContext()) }
    single { TokenStorage(get()) }
    single { KeyStoreHolder(get()) }
    single { OnboardingProgress(androidContext()) }
    viewModel { SplashViewModel(get(), get(), get(), androidContext()) }
    viewModel { ExplainerViewModel() }
    viewModel { AnalyticsViewModel(get()) }
}

/** The Koin modules the Application loads, each joining as its definitions compile. */
val appModules: List<Module> = listOf(startModule)
