/*
 * Shows a fixed no-locations message in the controller's context instead of navigating anywhere.
 */
package app.links

import com.evnoto.openpay.R
import app.ui.showMessage
import navigation.NavController
import navigation.NavDestination

class NoLocationsAction() : NavDestination {
    override fun perform(navController: NavController) {
        navController.context.showMessage(
            navController.context.getString(R.string.brand_has_no_locations_error)
        )
    }
}
