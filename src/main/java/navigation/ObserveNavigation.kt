package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Performs, from this fragment, each destination [navigator] emits while the fragment's view lives. A destination
 * emitted before (kept by the LiveData) is not performed again when the view is made anew, e.g. after going back.
 */
fun Fragment.observeNavigation(navigator: LiveNavigator) {
    val helper = NavigationHelper().also { it.attach(this) }
    val seen = navigator.events.value
    var first = true
    navigator.events.observe(viewLifecycleOwner, Observer { destination ->
        val replayed = first && destination === seen
        first = false
        if (!replayed && destination != null) helper.onNavigate(destination)
    })
}

/** [observeNavigation] in the form that names the fragment first. */
@JvmName("observeNavigationOf")
fun observeNavigation(fragment: Fragment, navigator: LiveNavigator) = fragment.observeNavigation(navigator)
