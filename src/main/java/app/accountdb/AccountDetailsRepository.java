/*
 * Implements AccountDataSource over the Room database by wrapping each operation in a callable:
 * the two writes become Completables and the read becomes a Single. No statement runs until a
 * subscriber triggers the callable. The insert and delete adapters are built once in the
 * constructor and shared by every callable this repository creates.
 */
package app.accountdb;

import account.details.AccountDetailsEntity;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class AccountDetailsRepository implements AccountDataSource {
    public final RoomDatabase database;

    public final AccountDetailsInsertAdapter insertAdapter;

    public final AccountDetailsDeleteAdapter deleteAdapter;

    public AccountDetailsRepository(final PersistenceDatabase __db) {
        this.database = __db;
        this.insertAdapter = new AccountDetailsInsertAdapter(__db);
        this.deleteAdapter = new AccountDetailsDeleteAdapter(__db);
    }

    @Override
    public final Completable deleteAccount() {
        final DeleteAccountCallable _callable = new DeleteAccountCallable(this);
        return Completable.fromCallable(_callable);
    }

    @Override
    public final Completable insertAccount(final AccountDetailsEntity account) {
        final InsertAccountCallable _callable = new InsertAccountCallable(this, account);
        return Completable.fromCallable(_callable);
    }

    @Override
    public final Single<AccountDetailsEntity> observeAccount() {
        final String _sql = "SELECT * FROM account_details WHERE rowId=1";
        // The query has no bind arguments, hence zero; QueryAccountCallable returns this pooled
        // RoomSQLiteQuery to Room in its finalize method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final QueryAccountCallable _callable = new QueryAccountCallable(this, _statement);
        // The callable runs on subscription; when no row with rowId 1 exists, the Single fails
        // with EmptyResultSetException instead of emitting a value.
        return RxRoom.createSingle(_callable);
    }
}
