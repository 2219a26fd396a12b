package events

import android.app.Activity
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import navigation.LiveNavigator
import navigation.NavController
import navigation.NavDestination

/** The numbered moves a holding screen makes once it knows where the user stands. */
object NavigationEvents {

    /** Emits on [navigator]: 0, the main screen in place of the app's screens; 1, the end of the screen emitting it. */
    @JvmStatic
    fun emit(destination: Int, navigator: LiveNavigator) = navigator.navigate(object : NavDestination {
        override fun perform(navController: NavController) {
            when (destination) {
                0 -> navController.startActivity(BottomNavigationActivity.Launcher.createIntent(navController.context))
                else -> (navController.context as? Activity)?.finish()
            }
        }
    })
}
