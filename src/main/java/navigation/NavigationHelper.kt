package navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evnoto.openpay.presentation.newprofile.paymenttypelist.PaymentTypeListActivity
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
        /** Emits the numbered destination ([NavigationAction]; 11: the payment types) on [navigator]. */
        @JvmStatic
        fun navigateTo(destination: Int, navigator: LiveNavigator) = navigator.navigate(when (destination) {
            11 -> object : NavDestination {
                override fun perform(navController: NavController) =
                    navController.startActivity(Intent(navController.context, PaymentTypeListActivity::class.java))
            }
            else -> NavigationAction(destination)
        })
    }
}
