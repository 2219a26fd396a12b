package app.services

import androidx.lifecycle.LifecycleObserver as k_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ServiceLocator : KoinComponent {
    val lifecycleService: k_2 by inject()
    val bridgeService: ActivityTracker by inject()
}
