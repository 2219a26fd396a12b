/*
 * Serves account queries by delegating to the account API; active and inactive reads differ only
 * in the flag passed to fetchAccount.
 */
package app.account

import io.reactivex.Single
import app.account3.AccountDetails
import app.network.api.AccountApi

class AccountSource(
    private val accountRepo: AccountApi
): AccountQuery {
    override fun getActiveAccounts(): Single<AccountDetails> =
        accountRepo.fetchAccount(true)

    override fun getInactiveAccounts(): Single<AccountDetails> =
        accountRepo.fetchAccount(false)
}
