package navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

/**
 * Performs each destination [navigator] emits from the activity's shown screen (its visible fragment). After a
 * re-creation ([savedInstanceState] set) the destination kept from before is not performed again.
 */
fun FragmentActivity.observeStateFlow(savedInstanceState: Bundle?, navigator: LiveNavigator) {
    val seen = if (savedInstanceState != null) navigator.events.value else null
    navigator.events.observe(this, Observer { destination ->
        val fragment = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        if (destination != null && destination !== seen && fragment != null) destination.perform(NavController(fragment))
    })
}
