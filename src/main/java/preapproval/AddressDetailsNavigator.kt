/*
 * Routes to the address up-to-date screen by pushing an AddressUpToDateFragment that carries the
 * current address and, optionally, the previous one.
 */
package preapproval

import navigation.NavController
import navigation.NavDestination
import app.account3.AddressLocationDetails

/**
 * Navigation implementation for Address Up-to-Date flow.
 */
class AddressDetailsNavigator(
    private val currentAddress: AddressLocationDetails,
    private val previousAddress: AddressLocationDetails?
) : NavDestination {

    override fun perform(navController: NavController) {
        // A null previousAddress is passed through unchanged.
        navController.push(AddressUpToDateFragment.newInstance(currentAddress, previousAddress))
    }

    /**
     * Navigation destination for Address Up-to-Date route.
     */
    object AddressUpToDateRoute {
        /**
         * Both route and screenName hold the same string, so changing one without the other makes
         * them differ.
         */
        val route: String = "preapproval_address_details_up_to_date_route"

        val screenName: String = "preapproval_address_details_up_to_date_route"
 
        val isVisible: Boolean = true
    }
}
