/*
 * Supplies Room with a shared, reusable statement that deletes the account_details row whose rowId
 * is 1; DeleteAccountCallable acquires and releases it.
 */
package app.accountdb;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AccountDetailsDeleteAdapter extends SharedSQLiteStatement {
    public AccountDetailsDeleteAdapter(PersistenceDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM account_details WHERE rowId=1";
    }
}
