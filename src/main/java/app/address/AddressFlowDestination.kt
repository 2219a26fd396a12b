/*
 * Opens the address flow for one edit type: navigate starts a new flow whose first screen is the
 * manual address fragment, marked by a private start destination with a fixed route, no subtitle,
 * isHandled false and empty enter and exit hooks.
 */
package app.address

import app.address2.AddressEditType

class AddressFlowDestination(private val flowType: AddressEditType) : NavDestination {

    override fun navigate(navController: NavController) {
        navController.startFlow(
            navDirections = ManualAddressFragment.newInstance(flowType),
            startDestination = AddressFlowStartDestination
        )
    }

    private object AddressFlowStartDestination : NavigationDestination {

        override val route: String
            get() = START_ROUTE

        override val subtitle: String?
            get() = null

        override fun isHandled(): Boolean = false

        override fun onDestinationEntered() {
        }

        override fun onDestinationExited() {
        }

        private const val START_ROUTE = "address_flow_start"
    }
}
