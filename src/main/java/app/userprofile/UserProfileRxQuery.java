/*
 * Runs the query it was given and turns the first row of the cursor into a UserProfile, returning
 * null when the cursor has no rows. UserProfileDaoImpl.getProfileObservable wraps it in
 * Maybe.fromCallable, so call runs again on each table invalidation, reusing the same
 * RoomSQLiteQuery each time. Column indices are looked up by name before any row is read, and the
 * cursor is closed in a finally block. The decoding reverses UserProfileInsertAdapter.bind: 0 and
 * nonzero ints become booleans, SQL NULL becomes null, and the numeric document type goes through
 * IdentityDocumentType.
 */
package app.userprofile;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.payment2.IdentityDocumentType;
import app.payment2.UserProfile;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class UserProfileRxQuery implements Callable {
   /**
    * Only the dao's database field is used, to run the query.
    */
   public final UserProfileDaoImpl dao;
   /**
    * The query is held for the life of this callable and shared by every call. It is not released
    * after each call, only in finalize.
    */
   public final RoomSQLiteQuery query;

   public UserProfileRxQuery(UserProfileDaoImpl dao, RoomSQLiteQuery query) {
      super();
      this.dao = dao;
      this.query = query;
   }

   // Returns the pooled query statement once this callable is collected
   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() {
      // This stays false unless the stored remainingAttempts value is nonzero. It also supplies
      // the false for a stored 0.
      boolean hasRemainingAttempts = false;
      // The profile stays null when the cursor has no rows, and that null becomes the result.
      UserProfile profile = null;
      // The query runs synchronously on whatever thread invokes call. In the Observable path, that
      // is the database query executor.
      Cursor _cursor = this.dao.database.query(this.query);

      UserProfile result;
      try {
         // getColumnIndexOrThrow throws when a column is missing from the result. These lookups
         // run before moveToFirst, so a schema mismatch fails even when the table is empty.
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
         int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
         int _cursorIndexOfAddressPCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPCode");
         int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "addressState");
         int _cursorIndexOfAddressSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSuburb");
         int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
         int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
         int _cursorIndexOfHasLinkedCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLinkedCreditCard");
         int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailConfirmed");
         int _cursorIndexOfIsMobileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobileVerified");
         int _cursorIndexOfIsOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnboardingComplete");
         int _cursorIndexOfIsUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserActive");
         int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
         int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
         int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
         int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
         int _cursorIndexOfGenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "genderID");
         int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
         int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
         int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
         int _cursorIndexOfRemainingAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingAttempts");
         Boolean remainingAttempts;
         Integer remainingAttemptsValue;
         // Only the first row is read and any further rows are ignored. With the uid=1 filter, a
         // matching row comes back as the profile and no matching row gives null.
         if (_cursor.moveToFirst()) {
            int uid = _cursor.getInt(_cursorIndexOfUid);
            String address1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
               address1 = null;
            } else {
               address1 = _cursor.getString(_cursorIndexOfAddress1);
            }

            String address2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
               address2 = null;
            } else {
               address2 = _cursor.getString(_cursorIndexOfAddress2);
            }

            String addressPCode;
            if (_cursor.isNull(_cursorIndexOfAddressPCode)) {
               addressPCode = null;
            } else {
               addressPCode = _cursor.getString(_cursorIndexOfAddressPCode);
            }

            String addressState;
            if (_cursor.isNull(_cursorIndexOfAddressState)) {
               addressState = null;
            } else {
               addressState = _cursor.getString(_cursorIndexOfAddressState);
            }

            String addressSuburb;
            if (_cursor.isNull(_cursorIndexOfAddressSuburb)) {
               addressSuburb = null;
            } else {
               addressSuburb = _cursor.getString(_cursorIndexOfAddressSuburb);
            }

            String emailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
               emailId = null;
            } else {
               emailId = _cursor.getString(_cursorIndexOfEmailId);
            }

            String firstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
               firstName = null;
            } else {
               firstName = _cursor.getString(_cursorIndexOfFirstName);
            }

            boolean hasLinkedCreditCard;
            // Any nonzero value counts as true, not only 1: a stored 2 reads as true and a stored
            // 0 as false. The same rule applies to the other four flags.
            if (_cursor.getInt(_cursorIndexOfHasLinkedCreditCard) != 0) {
               hasLinkedCreditCard = true;
            } else {
               hasLinkedCreditCard = false;
            }

            boolean isEmailConfirmed;
            if (_cursor.getInt(_cursorIndexOfIsEmailConfirmed) != 0) {
               isEmailConfirmed = true;
            } else {
               isEmailConfirmed = false;
            }

            boolean isMobileVerified;
            if (_cursor.getInt(_cursorIndexOfIsMobileVerified) != 0) {
               isMobileVerified = true;
            } else {
               isMobileVerified = false;
            }

            boolean isOnboardingComplete;
            if (_cursor.getInt(_cursorIndexOfIsOnboardingComplete) != 0) {
               isOnboardingComplete = true;
            } else {
               isOnboardingComplete = false;
            }

            boolean isUserActive;
            if (_cursor.getInt(_cursorIndexOfIsUserActive) != 0) {
               isUserActive = true;
            } else {
               isUserActive = false;
            }

            String lastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
               lastName = null;
            } else {
               lastName = _cursor.getString(_cursorIndexOfLastName);
            }

            String middleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
               middleName = null;
            } else {
               middleName = _cursor.getString(_cursorIndexOfMiddleName);
            }

            String mobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
               mobileNumber = null;
            } else {
               mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }

            String yearOfBirth;
            if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
               yearOfBirth = null;
            } else {
               yearOfBirth = _cursor.getString(_cursorIndexOfYearOfBirth);
            }

            Integer genderId;
            // genderId is read as a nullable Integer, so a NULL column stays null instead of
            // becoming 0, matching how bind wrote it.
            if (_cursor.isNull(_cursorIndexOfGenderID)) {
               genderId = null;
            } else {
               genderId = _cursor.getInt(_cursorIndexOfGenderID);
            }

            String dateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
               dateOfBirth = null;
            } else {
               dateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }

            // The stored value is the response value written by the insert adapter. A null type
            // was written as NONE's value, so it comes back through fromResponseValue rather than
            // as null.
            int documentTypeValue = _cursor.getInt(_cursorIndexOfDocumentType);
            Integer documentTypeCode = documentTypeValue;
            // Unknown codes fall back to NONE
            IdentityDocumentType documentType;
            if (documentTypeCode != null) {
               documentType = IdentityDocumentType.Companion.fromResponseValue(documentTypeCode.intValue());
               if (documentType == null) {
                  documentType = IdentityDocumentType.NONE;
               }
            } else {
               documentType = IdentityDocumentType.NONE;
            }

            String documentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
               documentNumber = null;
            } else {
               documentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }

            // remainingAttempts is decoded in two steps. NULL becomes a null Integer and then a
            // null Boolean; otherwise 0 gives false and any other value gives true.
            if (_cursor.isNull(_cursorIndexOfRemainingAttempts)) {
               remainingAttemptsValue = null;
            } else {
               remainingAttemptsValue = _cursor.getInt(_cursorIndexOfRemainingAttempts);
            }

            if (remainingAttemptsValue == null) {
               remainingAttempts = null;
            } else {
               // hasRemainingAttempts starts false and is only set here, so a stored 0 leaves it
               // false. For example, 1 gives Boolean true and 0 gives Boolean false.
               if (remainingAttemptsValue != 0) {
                  hasRemainingAttempts = true;
               }

               remainingAttempts = hasRemainingAttempts;
            }

            // The arguments are positional and must follow the UserProfile constructor's parameter
            // order. Swapping two String fields such as lastName and middleName would compile but
            // store the values in the wrong fields.
            profile = new UserProfile(uid, address1, address2, addressPCode, addressState, addressSuburb, emailId, firstName, hasLinkedCreditCard, isEmailConfirmed, isMobileVerified, isOnboardingComplete, isUserActive, lastName, middleName, mobileNumber, yearOfBirth, genderId, dateOfBirth, documentType, documentNumber, remainingAttempts);
         }

         // The result is null when moveToFirst found no row.
         result = profile;
      } finally {
         // The cursor is closed even when a column lookup or conversion throws. The query itself
         // is left open, so the next invalidation can run it again.
         _cursor.close();
      }

      return result;
   }
}
