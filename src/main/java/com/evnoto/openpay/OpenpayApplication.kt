package com.evnoto.openpay

import android.app.Application
import app.services.ActivityTracker
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's Application: starts Koin with the app's modules and registers what the code expects at start. */
class OpenpayApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // A host that creates the Application again in one process (Robolectric, a test each) starts Koin anew.
        stopKoin()
        startKoin {
            androidContext(this@OpenpayApplication)
            modules(appModules)
        }
        registerActivityLifecycleCallbacks(get<ActivityTracker>())
    }
}
