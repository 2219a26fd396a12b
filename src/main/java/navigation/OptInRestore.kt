package navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.navigation.ActivityLauncher

/** The launchers an activity hands its view model's destinations to ([optInRestore]). */
class ActivityNavigation {
    val listeners = mutableListOf<ActivityLauncher>()
}

/**
 * Hands each destination [navigator] emits while [activity] lives to the first of its launchers that takes it. A
 * destination emitted before the activity was made anew (restored from [savedInstanceState]) is not handed on again.
 */
fun optInRestore(activity: ComponentActivity, savedInstanceState: Bundle?, navigator: LiveNavigator): ActivityNavigation =
    ActivityNavigation().also { navigation ->
        val seen = navigator.events.value.takeIf { savedInstanceState != null }
        navigator.events.observe(activity) { destination ->
            if (destination != null && destination !== seen) navigation.listeners.firstOrNull { it.launch(destination) }
        }
    }
