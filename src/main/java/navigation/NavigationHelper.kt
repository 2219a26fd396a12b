package navigation

import androidx.fragment.app.Fragment
import app.di3.NavigationAction

/** Performs the destinations a screen's view model emits, from the fragment it is attached to. */
class NavigationHelper : ActionListener {
    private var navController: NavController? = null

    fun attach(fragment: Fragment) {
        navController = NavController(fragment)
    }

    override fun onNavigate(destination: NavDestination) {
        navController?.let { destination.perform(it) }
    }

    companion object {
        /** Emits the numbered destination ([NavigationAction]) on [navigator]. */
        @JvmStatic
        fun navigateTo(destination: Int, navigator: LiveNavigator) = navigator.navigate(NavigationAction(destination))
    }
}
