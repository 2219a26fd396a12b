package app.accounts

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.Completable as k_2
import io.reactivex.Single as q_2

interface AccountDetailsPersistenceService {
    fun observeAccountDetails(): q_2<AccountDetailsResponse>
    fun clearAccountDetails(): k_2
    fun saveAccountDetails(accountDetails: AccountDetailsResponse): k_2
}
