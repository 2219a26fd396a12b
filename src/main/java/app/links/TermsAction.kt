/*
 * Works like the privacy policy action but for terms and conditions: the region fixes the address
 * once, and perform delegates to the wrapped BrowserAction.
 */
package app.links

import app.config2.Region
import navigation.NavController
import navigation.NavDestination

class TermsAction(region: Region) : NavDestination {
    val browserAction = BrowserAction(
        when (region) {
            Region.AU -> "https://www.payments.example/au/terms-conditions/"
            Region.UK -> "https://www.payments.example/uk/terms-conditions/"
            Region.US -> "https://www.payments.example/us/terms-conditions/"
        }
    )

    override fun perform(navController: NavController) = browserAction.perform(navController)
}
