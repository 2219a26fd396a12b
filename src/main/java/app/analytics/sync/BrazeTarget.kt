/*
 * Passes the account's external id to Braze as the current user, while reset leaves Braze
 * untouched.
 */
package app.analytics.sync

import app.account3.AccountDetails
import com.braze.IBraze

class BrazeTarget(private val braze: IBraze) : AccountTrackingTarget {

    override fun identify(accountDetails: AccountDetails) {
        braze.changeUser(accountDetails.externalId)
    }

    override fun reset() {
        // no-op for Braze
    }
}
