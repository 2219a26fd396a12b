/*
 * Exposes two Koin-injected services globally; each is resolved lazily from Koin on first access.
 */
package app.services

import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ServiceLocator : KoinComponent {
    val lifecycleService: LifecycleObserver by inject()
    val bridgeService: ActivityTracker by inject()
}
