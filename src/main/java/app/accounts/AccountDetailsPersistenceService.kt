/*
 * Contract for persisting account details: read the stored form once, clear it, or save a response
 * from the client API.
 */
package app.accounts

import account.stored.StoredAccountDetailsResponse
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.Completable
import io.reactivex.Single

interface AccountDetailsPersistenceService {
    fun observeAccountDetails(): Single<StoredAccountDetailsResponse>
    fun clearAccountDetails(): Completable
    fun saveAccountDetails(accountDetails: AccountDetailsResponse): Completable
}
