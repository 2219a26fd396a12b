/*
 * Writes one account entity through the repository's insert adapter inside a transaction, for the
 * Completable returned by insertAccount. Because the adapter's statement is INSERT OR REPLACE, an
 * existing row with the same rowId is overwritten.
 */
package app.accountdb;

import account.details.AccountDetailsEntity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class InsertAccountCallable implements Callable {
    /**
     * The entity held since construction; it is bound only when call runs, so its field values at
     * subscription time are what get written.
     */
    public final AccountDetailsEntity account;
    public final AccountDetailsRepository repository;

    public InsertAccountCallable(final AccountDetailsRepository repository, final AccountDetailsEntity account) {
        this.repository = repository;
        this.account = account;
    }

    @Override
    public final Object call() {
        RoomDatabase database = repository.database;
        database.assertNotSuspendingTransaction();
        // Begin a transaction on the writable database
        database.beginTransaction();
        try {
            AccountDetailsInsertAdapter insertAdapter = repository.insertAdapter;
            AccountDetailsEntity entity = account;
            SupportSQLiteStatement statement = insertAdapter.acquire();
            // The inner finally hands the statement back to the adapter even if binding or
            // execution throws, before the outer finally ends the transaction.
            try {
                insertAdapter.bind(statement, entity);
                statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            // Marked successful only after executeInsert returns; if anything before it throws,
            // endTransaction rolls the insert back.
            repository.database.setTransactionSuccessful();
        } finally {
            repository.database.endTransaction();
        }
        return null;
    }
}
