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
    override fun navigate(navController: NavController) {
        navController.push(
            ConfirmYourIdentityFragment.newInstance(
                documentType = documentType,
                documentNumber = documentNumber,
                documentCountry = documentCountry,
                documentExpiry = documentExpiry,
            ),
        )
    }
}
