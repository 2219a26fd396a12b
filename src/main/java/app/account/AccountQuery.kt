/*
 * Reads account details for active or inactive accounts, each as one asynchronous Single.
 */
package app.account

import io.reactivex.Single
import app.account3.AccountDetails

interface AccountQuery {
    fun getActiveAccounts(): Single<AccountDetails>
    fun getInactiveAccounts(): Single<AccountDetails>
}
