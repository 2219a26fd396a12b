/*
 * Contract for identifying an account to tracking and for clearing that identity.
 */
package app.analytics.sync

import app.account3.AccountDetails

interface AccountTracker {

    fun reset()

    fun identify(accountDetails: AccountDetails)
}
