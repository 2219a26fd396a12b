/*
 * One tracking destination that receives an account identity and can later forget it.
 */
package app.analytics.sync

import app.account3.AccountDetails

interface AccountTrackingTarget {

    fun identify(accountDetails: AccountDetails)

    fun reset()
}
