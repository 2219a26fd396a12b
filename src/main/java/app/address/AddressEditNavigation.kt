package app.address

import app.account3.AddressLocationDetails
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavigationDestination
import app.tracking.NoOpScreenTracker
import app.verification.AddressEditFlowType

class AddressEditNavigation(
    private val flowType: AddressEditFlowType,
    private val prefill: AddressLocationDetails?,
) : NavDestination {
    override fun navigate(navController: NavController) {
        navController.navigate(
            destination = ConfirmUserAddressEditFragment.newInstance(flowType, prefill),
            newRoot = StartScreen
        )
    }

    object StartScreen : NavigationDestination {
        private val tracker = NoOpScreenTracker
        override val route: String = "address_flow_start"
        override val name: String = route
        override val isRoot: Boolean = true
        override fun onEnter() { tracker.onEnter() }

        override fun onExit() {
            tracker.onExit()
        }
    }

}
