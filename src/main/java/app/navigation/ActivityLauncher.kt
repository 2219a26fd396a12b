package app.navigation

import navigation.NavDestination

/** A screen's registered activity-result launcher, handed the destinations its view model emits (navigation.optInRestore). */
interface ActivityLauncher {
    /** Launches the activity [destination] stands for, if it is this launcher's; says whether it did. */
    fun launch(destination: NavDestination): Boolean = false
}
