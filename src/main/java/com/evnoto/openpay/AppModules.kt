package com.evnoto.openpay

import app.di.ActivityTrackerFactory
import app.services.ActivityTracker
import org.koin.core.module.Module
import org.koin.dsl.module

/** Definitions that the code declares but no module of the first commit registers. */
val startModule: Module = module {
    single { ActivityTrackerFactory(this, it) as ActivityTracker }
}

/** The Koin modules the Application loads, each joining as its definitions compile. */
val appModules: List<Module> = listOf(startModule)
