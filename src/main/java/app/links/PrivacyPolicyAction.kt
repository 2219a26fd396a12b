/*
 * Picks a region-specific privacy policy address at construction and hands every perform call to a
 * BrowserAction built from it.
 */
package app.links

import app.config2.Region
import navigation.NavController
import navigation.NavDestination

class PrivacyPolicyAction(region: Region) : NavDestination {
    val browserAction = BrowserAction(
        when (region) {
            Region.AU -> "https://www.payments.example/au/au-privacy-policy/"
            Region.UK -> "https://www.payments.example/uk/privacy-policy/"
            Region.US -> "https://www.payments.example/us/online-privacy/"
        }
    )

    override fun perform(navController: NavController) = browserAction.perform(navController)
}
