package app.accountdb

import account.details.AccountDetailsEntity
import ip.e_2
import np.a_2

interface AccountDataSource {
    fun loadAccountDetails(): e_2
    fun storeAccountDetails(accountDetails: AccountDetailsEntity): e_2
    fun observeAccountDetailsChanges(): a_2
}
