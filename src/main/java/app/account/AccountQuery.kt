package app.account

import io.reactivex.Single as q_2
import app.account3.AccountDetails

interface AccountQuery {
    fun getActiveAccounts(): q_2<AccountDetails>
    fun getInactiveAccounts(): q_2<AccountDetails>
}
