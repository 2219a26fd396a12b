/*
 * Identifies the user to FullStory by the numeric user id and attaches several properties: an
 * environment label chosen from the resolved email domain, a site chosen from the configured
 * region, and fixed app fields. Reset anonymizes the current FullStory user.
 */
package app.analytics.sync

import app.account3.AccountDetails
import analytics2.UserEmailHolder
import app.config2.Region
import app.config2.RegionAuthority
import com.fullstory.FS

class FullStoryTarget(
    private val regionAuthority: RegionAuthority,
    private val emailHolder: UserEmailHolder
) : AccountTrackingTarget {

    override fun identify(accountDetails: AccountDetails) {
        val customerId = accountDetails.userId.toString()
        // Any domain other than the four listed here is labelled Production.
        val environment = when (emailHolder.resolveDomain()) {
            "xx.dd" -> "Development"
            "xx.ss" -> "Staging"
            "xx.tt" -> "Testing"
            "xx.yy" -> "Training"
            else -> "Production"
        }
        // The when covers every Region value, so adding a region will not compile until it is
        // mapped here; note that US is sent as USA.
        val site = when (regionAuthority.getRegion()) {
            Region.AU -> "AU"
            Region.UK -> "UK"
            Region.US -> "USA"
        }
        FS.identify(
            customerId, mapOf(
                // keys follow <fieldLabel>_<fieldShortType>
                "CustomerID_str" to customerId,
                "Environment_str" to environment,
                "Site_str" to site,
                "MobileApp_bool" to true,
                "AppVersion_str" to "6.1.1-20221123.1"
            )
        )
    }

    override fun reset() {
        FS.anonymize()
    }
}
