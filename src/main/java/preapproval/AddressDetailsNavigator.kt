package preapproval

import app.account3.NavController
import app.account3.NavDestination
import app.account3.NavigationDestination
import app.account3.AddressLocationDetails
import app.navigation.DefaultDestination

/**
 * Navigation implementation for Address Up-to-Date flow.
 */
class AddressDetailsNavigator(
    private val currentAddress: AddressLocationDetails,
    private val previousAddress: AddressLocationDetails?
) : NavDestination {

    override fun navigate(navController: NavController) {
        navController.navigateTo(
            AddressUpToDateFragment.newInstance(currentAddress, previousAddress),
            AddressUpToDateRoute
        )
    }

    /**
     * Navigation destination for Address Up-to-Date route.
     */
    object AddressUpToDateRoute : NavigationDestination by DefaultDestination.VOID_LISTENER {
        override val route: String = "preapproval_address_details_up_to_date_route"

        override val screenName: String = "preapproval_address_details_up_to_date_route"
 
        override val isVisible: Boolean = true
    }
}
