/*
 * On identify, calls track with the account's numeric userId as a string, not the external id used
 * by other targets; reset calls track again with an empty customer id.
 */
package app.analytics.sync

import app.account3.AccountDetails
import analytics2.TrackingManager

class ForterTarget(private val forterRepository: TrackingManager) : AccountTrackingTarget {
    override fun identify(accountDetails: AccountDetails) {
        forterRepository.track(
            appCustomerId = accountDetails.userId.toString()
        )
    }

    override fun reset() {
        forterRepository.track(
            appCustomerId = ""
        )
    }
}
