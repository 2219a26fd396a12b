package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Performs, from this fragment, each destination [navigator] emits while the fragment lives (a dialog's has no view of its own). */
fun Fragment.observe(navigator: LiveNavigator) {
    val helper = NavigationHelper().also { it.attach(this) }
    navigator.events.observe(this, Observer { destination -> if (destination != null) helper.onNavigate(destination) })
}
