/*
 * On identify, sets the analytics user id held by the backend initializer to the account's
 * external id, and on reset clears it to null.
 */
package app.analytics.sync

import app.account3.AccountDetails
import analytics2.BackendInitializer

class FirebaseTarget(private val firebaseRepository: BackendInitializer) : AccountTrackingTarget {
    override fun identify(accountDetails: AccountDetails) {
        firebaseRepository.analytics.setUserId(accountDetails.externalId)
    }

    override fun reset() {
        firebaseRepository.analytics.setUserId(null)
    }
}
