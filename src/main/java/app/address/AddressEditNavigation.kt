/*
 * Opens the address edit screen: perform pushes a ConfirmUserAddressEditFragment built from the
 * flow type and the optional prefill address. StartScreen is the root destination of the address
 * flow and passes enter and exit on to a screen tracker.
 */
package app.address

import app.account3.AddressLocationDetails
import app.address2.AddressEditType as AddressEditFlowType
import app.navigation.NavigationDestination
import app.tracking.NoOpScreenTracker
import navigation.NavController
import navigation.NavDestination

class AddressEditNavigation(
    private val flowType: AddressEditFlowType,
    private val prefill: AddressLocationDetails?,
) : NavDestination {
    override fun perform(navController: NavController) {
        navController.push(ConfirmUserAddressEditFragment.newInstance(flowType, prefill))
    }

    object StartScreen : NavigationDestination {
        private val tracker = NoOpScreenTracker
        override val route: String = "address_flow_start"
        /**
         * The name reuses the route, so both read address_flow_start.
         */
        override val name: String = route
        override val isRoot: Boolean = true
        override fun onEnter() { tracker.onEnter() }

        override fun onExit() {
            tracker.onExit()
        }
    }

}
