package screen

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import navigation.LiveNavigator
import navigation.NavController

/**
 * Sets up an activity's own screen: performs, from the activity, each destination [navigator] emits while it lives.
 * A destination kept from before a re-creation ([savedInstanceState] set) is not performed again.
 */
fun FragmentActivity.setupScreen(savedInstanceState: Bundle?, navigator: LiveNavigator? = null) {
    navigator ?: return
    val navController = NavController(this)
    val seen = if (savedInstanceState != null) navigator.events.value else null
    navigator.events.observe(this, Observer { destination ->
        if (destination != null && destination !== seen) destination.perform(navController)
    })
}
