/*
 * Runs the repository's shared delete statement inside a transaction when a Completable from
 * deleteAccount is subscribed, returning null because there is no result.
 */
package app.accountdb;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAccountCallable implements Callable {
    public final AccountDetailsRepository repository;

    public DeleteAccountCallable(final AccountDetailsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = repository.deleteAdapter.acquire();
        RoomDatabase database = repository.database;
        // Room checks that the caller is not inside a coroutine-suspending transaction, which this
        // blocking transaction cannot join.
        database.assertNotSuspendingTransaction();
        // Begin a transaction on the writable database
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            repository.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so a failed
            // delete is rolled back; the statement is handed back to the adapter in either case.
            repository.database.endTransaction();
            repository.deleteAdapter.release(_stmt);
        }
        return null;
    }
}
