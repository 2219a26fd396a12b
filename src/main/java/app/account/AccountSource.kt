package app.account

import io.reactivex.Single as q_2
import app.account3.AccountDetails
import app.network.api.AccountApi

class AccountSource(
    private val accountRepo: AccountApi
): AccountQuery {
    override fun getActiveAccounts(): q_2<AccountDetails> =
        accountRepo.fetchAccount(true)

    override fun getInactiveAccounts(): q_2<AccountDetails> =
        accountRepo.fetchAccount(false)
}
