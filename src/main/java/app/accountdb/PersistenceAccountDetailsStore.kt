/*
 * Adapts the account persistence service onto the database DAO. Reads map the stored entity to a
 * stored response, and saves map a client response to an entity before inserting it. Each returned
 * stream is subscribed on the IO scheduler, so callers may subscribe from the main thread. Nothing
 * touches the database until a caller subscribes.
 */
package app.accountdb

import account.details.AccountDetailsEntity
import account.stored.StoredAccountDetailsResponse
import app.accounts.AccountDetailsPersistenceService
import app.conversion.EntityToResponseMapper
import app.mapping.AccountMapper
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import com.evnoto.openpay.data.roomdb.PersistenceDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PersistenceAccountDetailsStore(
    val persistenceDatabase: PersistenceDatabase
) : AccountDetailsPersistenceService {
    /**
     * Defaults to wall-clock milliseconds. It is reachable by the mappers, which receive this
     * store.
     */
    val systemTimeProvider: () -> Long = SystemTimeProvider

    override fun observeAccountDetails(): Single<StoredAccountDetailsResponse> {
        // Errors from the DAO read pass through map unchanged to the subscriber.
        return persistenceDatabase.dao().observeAccount().map(EntityToResponseMapper(14, this))
            .subscribeOn(Schedulers.io())
    }

    override fun clearAccountDetails(): Completable {
        return persistenceDatabase.dao().deleteAccount().subscribeOn(Schedulers.io())
    }

    override fun saveAccountDetails(accountDetails: AccountDetailsResponse): Completable {
        // The mapping and the insert run only on subscription, on the IO thread, and the insert
        // completes when the DAO's Completable does.
        return Single.just(accountDetails).map(AccountMapper(17, this)).flatMapCompletable(
            // CallbackDispatcher2 kind 7: store the mapped row
            { persistenceDatabase.dao().insertAccount(it as AccountDetailsEntity) }
        ).subscribeOn(Schedulers.io())
    }
}
