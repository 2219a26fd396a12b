/*
 * Navigation destination that pushes the identity confirmation screen with a document's type,
 * number, country and expiry. Any of them may be null. The country goes in as the licence state
 * and the number as the licence number.
 */
package app.identity

import app.payment2.IdentityDocumentType
import navigation.NavController
import navigation.NavDestination

class NavigateToDocumentAction(
    private val documentType: IdentityDocumentType?,
    private val documentNumber: String?,
    private val documentCountry: String?,
    private val documentExpiry: String?,
) : NavDestination {
    override fun perform(navController: NavController) {
        navController.push(
            ConfirmYourIdentityFragment.newInstance(
                documentType = documentType,
                driversLicenseNumber = documentNumber,
                driversLicenseState = documentCountry,
                driversLicenseExpiry = documentExpiry,
            ),
        )
    }
}
