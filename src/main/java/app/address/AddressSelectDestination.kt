/*
 * Carries the flow type, search suggestions and typed address to the selection screen; perform
 * builds AddressSelectFragment from them and pushes it on the nav controller.
 */
package app.address

import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import app.address2.AddressEditType
import navigation.NavController
import navigation.NavDestination

class AddressSelectDestination(
        private val flowType: AddressEditType,
        private val addressSearchSuggestions: List<AddressSearchSuggestion>,
        private val manuallyEnteredAddressDetails: AddressLocationDetails
) : NavDestination {

    override fun perform(navController: NavController) {
        // The three values go into the fragment's argument bundle, where its view model block
        // reads them back.
        AddressSelectFragment.newInstance(
                flowType,
                addressSearchSuggestions,
                manuallyEnteredAddressDetails
        )
                .let { childFragment ->
                    navController.push(childFragment)
                }
    }
}
