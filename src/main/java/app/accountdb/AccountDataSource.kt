/*
 * Storage contract for the account row: delete it, insert one, and read it once as a Single.
 */
package app.accountdb

import account.details.AccountDetailsEntity
import io.reactivex.Completable
import io.reactivex.Single

interface AccountDataSource {
    fun deleteAccount(): Completable
    fun insertAccount(account: AccountDetailsEntity): Completable
    fun observeAccount(): Single<AccountDetailsEntity>
}
