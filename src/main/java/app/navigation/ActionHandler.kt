package app.navigation

import androidx.fragment.app.Fragment
import navigation.NavController
import navigation.NavDestination

/** Receives the destinations a screen's view model emits. */
interface ActionListener {
    fun onAction(destination: NavDestination?)
}

/** Performs destinations from [fragment]. */
class ActionHandler(fragment: Fragment) : ActionListener {
    private val navController = NavController(fragment)

    fun handle(destination: NavDestination) = destination.perform(navController)

    fun navigate(destination: NavDestination) = handle(destination)

    override fun onAction(destination: NavDestination?) {
        destination?.let { handle(it) }
    }
}
