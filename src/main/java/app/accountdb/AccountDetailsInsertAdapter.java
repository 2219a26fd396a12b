/*
 * Binds an account details entity onto an INSERT OR REPLACE statement for the account_details
 * table, so writing a row whose rowId already exists overwrites that row rather than failing.
 * InsertAccountCallable acquires the statement, calls bind, executes it and releases it inside a
 * transaction. Parameter positions are one-based and follow the column order written in the query
 * text.
 */
package app.accountdb;

import account.details.AccountDetailsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import androidx.room.EntityInsertionAdapter;

public final class AccountDetailsInsertAdapter extends EntityInsertionAdapter {
    public AccountDetailsInsertAdapter(PersistenceDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // The twenty placeholders match the twenty listed columns in order, so adding a column
        // means adding a placeholder and a bind call at the same position.
        return "INSERT OR REPLACE INTO `account_details` (`rowId`,`emailAddress`,`firstName`,`middleName`,`lastName`,`dateOfBirth`,`genderId`,`statusId`,`appId`,`customerId`,`externalId`,`isEmailVerified`,`isMobileVerified`,`isNameCaptured`,`isDateOfBirthCaptured`,`isAddressCaptured`,`hasLinkedCreditCard`,`identityCheckStatusId`,`hasRemainingIdVerificationAttempts`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // Passing anything other than an AccountDetailsEntity fails here with a
        // ClassCastException.
        AccountDetailsEntity entity = (AccountDetailsEntity) object;
        statement.bindLong(1, entity.rowId);
        // Each nullable text field takes the bindNull branch when absent, so a missing value is
        // stored as SQL NULL instead of being handed to bindString.
        if (entity.emailAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.emailAddress);
        }
        if (entity.firstName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.firstName);
        }
        if (entity.middleName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.middleName);
        }
        if (entity.lastName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.lastName);
        }
        if (entity.dateOfBirth == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.dateOfBirth);
        }
        // genderId is a boxed Integer: null is stored as NULL, otherwise its int value is widened
        // to the long that bindLong takes.
        if (entity.genderId == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.genderId.intValue());
        }
        // statusId, appId and customerId are primitives bound directly, so these columns are never
        // written as NULL.
        statement.bindLong(8, entity.statusId);
        statement.bindLong(9, entity.appId);
        statement.bindLong(10, entity.customerId);
        if (entity.externalId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.externalId);
        }
        // Boolean flags are stored as 1 or 0 in integer columns; QueryAccountCallable turns any
        // nonzero value back into true.
        final int _tmp = entity.isEmailVerified ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isMobileVerified ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.isNameCaptured ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isDateOfBirthCaptured ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = entity.isAddressCaptured ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = entity.hasLinkedCreditCard ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        statement.bindLong(18, entity.identityCheckStatusId);
        final int _tmp_6 = entity.hasRemainingIdVerificationAttempts ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        statement.bindLong(20, entity.timestamp);
    }
}
