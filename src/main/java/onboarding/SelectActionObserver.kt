package onboarding

import androidx.lifecycle.Observer
import app.navigation.ActionHandler
import navigation.NavDestination

/** Performs the matches' screen's routes. */
class SelectActionObserver(private val actionHandler: ActionHandler) : Observer<NavDestination> {
    override fun onChanged(destination: NavDestination) = actionHandler.handle(destination)
}
