package app.services

import androidx.lifecycle.k_2
import fy.KoinComponent
import fy.inject

object ServiceLocator : KoinComponent {
    val lifecycleService: k_2 by inject()
    val bridgeService: ActivityTracker by inject()
}
