package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Performs, from this fragment, each destination [navigator] emits, once the fragment's view lives. [LiveNavigator]
 * hands each on once: one performed before is not performed again when the view is made anew, e.g. after going back.
 */
fun Fragment.observeNavigation(navigator: LiveNavigator) {
    val helper = NavigationHelper().also { it.attach(this) }
    navigator.events.observe(viewLifecycleOwner, Observer { destination ->
        if (destination != null) helper.onNavigate(destination)
    })
}

/** [observeNavigation] in the form that names the fragment first. */
@JvmName("observeNavigationOf")
fun observeNavigation(fragment: Fragment, navigator: LiveNavigator) = fragment.observeNavigation(navigator)
