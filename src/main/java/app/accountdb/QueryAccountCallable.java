/*
 * Reads the account_details row selected by the repository's query and maps it to an
 * AccountDetailsEntity for the Single built in observeAccount. Column positions are looked up by
 * name once, and then the first cursor row is read field by field. Nullable columns turn SQL NULL
 * into Java null, and integer flags turn 0 or nonzero into booleans. An empty result raises
 * EmptyResultSetException instead of returning null, since an RxJava Single cannot emit null. The
 * pooled query is released only when this object is finalized, so each callable owns its query for
 * its whole lifetime.
 */
package app.accountdb;

import account.details.AccountDetailsEntity;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QueryAccountCallable implements Callable {
    /**
     * The query stays held here, not released after one run, because each new subscription to the
     * Single calls call again with the same query.
     */
    public final RoomSQLiteQuery query;
    public final AccountDetailsRepository repository;

    public QueryAccountCallable(final AccountDetailsRepository repository, final RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        AccountDetailsEntity _result = null;
        // The cursor is closed in the finally on every path, including when a column lookup or the
        // empty-result check throws.
        final Cursor _cursor = repository.database.query(query);
        try {
            // A missing column makes the lookup throw, so a table lacking any of these twenty
            // columns fails before any row is read.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "genderId");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
            final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
            final int _cursorIndexOfIsMobileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobileVerified");
            final int _cursorIndexOfIsNameCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameCaptured");
            final int _cursorIndexOfIsDateOfBirthCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isDateOfBirthCaptured");
            final int _cursorIndexOfIsAddressCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressCaptured");
            final int _cursorIndexOfHasLinkedCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLinkedCreditCard");
            final int _cursorIndexOfIdentityCheckStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityCheckStatusId");
            final int _cursorIndexOfHasRemainingIdVerificationAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRemainingIdVerificationAttempts");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Only the first row is mapped; if the cursor has no rows, _result stays null and the
            // check below throws.
            if (_cursor.moveToFirst()) {
                final int _tmpRowId;
                // Columns backed by primitive fields are read without an isNull check, matching
                // the insert adapter, which always binds a value for them.
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final String _tmpEmailAddress;
                // Each nullable text column is tested with isNull first so that NULL becomes Java
                // null, mirroring the bindNull branches of the insert adapter.
                if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                    _tmpEmailAddress = null;
                } else {
                    _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpMiddleName;
                if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                    _tmpMiddleName = null;
                } else {
                    _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpDateOfBirth;
                if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmpDateOfBirth = null;
                } else {
                    _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                }
                final Integer _tmpGenderId;
                // genderId is boxed so that a stored NULL survives the round trip: a row written
                // with no gender reads back as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfGenderId)) {
                    _tmpGenderId = null;
                } else {
                    _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
                }
                final int _tmpStatusId;
                _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
                final long _tmpAppId;
                // appId and customerId are read with getLong to match their long fields, whereas
                // statusId and identityCheckStatusId are read with getInt.
                _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
                final long _tmpCustomerId;
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final boolean _tmpIsEmailVerified;
                final int _tmp;
                // Each flag becomes a boolean by comparing it with zero, so a stored 1 gives true,
                // and so would any other nonzero value such as 2.
                _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
                _tmpIsEmailVerified = _tmp != 0;
                final boolean _tmpIsMobileVerified;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMobileVerified);
                _tmpIsMobileVerified = _tmp_1 != 0;
                final boolean _tmpIsNameCaptured;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameCaptured);
                _tmpIsNameCaptured = _tmp_2 != 0;
                final boolean _tmpIsDateOfBirthCaptured;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDateOfBirthCaptured);
                _tmpIsDateOfBirthCaptured = _tmp_3 != 0;
                final boolean _tmpIsAddressCaptured;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAddressCaptured);
                _tmpIsAddressCaptured = _tmp_4 != 0;
                final boolean _tmpHasLinkedCreditCard;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasLinkedCreditCard);
                _tmpHasLinkedCreditCard = _tmp_5 != 0;
                final int _tmpIdentityCheckStatusId;
                _tmpIdentityCheckStatusId = _cursor.getInt(_cursorIndexOfIdentityCheckStatusId);
                final boolean _tmpHasRemainingIdVerificationAttempts;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasRemainingIdVerificationAttempts);
                _tmpHasRemainingIdVerificationAttempts = _tmp_6 != 0;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // The arguments are positional and follow the column order of the insert
                // statement, so they must stay in step with the entity constructor's parameter
                // order.
                _result = new AccountDetailsEntity(_tmpRowId,_tmpEmailAddress,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpDateOfBirth,_tmpGenderId,_tmpStatusId,_tmpAppId,_tmpCustomerId,_tmpExternalId,_tmpIsEmailVerified,_tmpIsMobileVerified,_tmpIsNameCaptured,_tmpIsDateOfBirthCaptured,_tmpIsAddressCaptured,_tmpHasLinkedCreditCard,_tmpIdentityCheckStatusId,_tmpHasRemainingIdVerificationAttempts,_tmpTimestamp);
            }
            // Reached with null only when moveToFirst found no row; for example, once
            // deleteAccount has removed row 1, the next observeAccount subscriber receives this
            // error.
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query goes back to Room's pool only when the garbage collector finalizes this
        // callable, so it must not be used after that point.
        query.release();
    }
}
