package navigation

import androidx.fragment.app.Fragment
import app.navigation.ActivityLauncher

/** The launchers a fragment hands its view model's destinations to first ([interceptNavigation]). */
class FragmentNavigation {
    val resultHandlers = mutableListOf<ActivityLauncher>()
}

/**
 * Hands each destination [navigator] emits, once the fragment's view lives, to the first of its result handlers that
 * launches it; one that none takes is performed from the fragment, as [observeNavigation] does.
 */
fun Fragment.interceptNavigation(navigator: LiveNavigator): FragmentNavigation = FragmentNavigation().also { navigation ->
    val helper = NavigationHelper().also { it.attach(this) }
    navigator.events.observe(viewLifecycleOwner) { destination ->
        if (destination != null && navigation.resultHandlers.none { it.launch(destination) }) helper.onNavigate(destination)
    }
}
