/*
 * Binds one UserProfile into the 22 placeholders of an INSERT OR REPLACE statement, so an insert
 * that conflicts with an existing row replaces it. Nullable strings and the nullable gender id
 * become SQL NULL, booleans become 1 or 0, and the document type is stored as its response value.
 * UserProfileDaoImpl.insertProfile acquires a statement from this adapter, calls bind, executes
 * the insert and releases the statement. The cursor decoding in UserProfileRxQuery reverses each
 * of these conversions.
 */
package app.userprofile;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnoto.openpay.data.db.CacheDatabase;

import app.payment2.IdentityDocumentType;
import app.payment2.UserProfile;

public final class UserProfileInsertAdapter extends EntityInsertionAdapter {
   public final UserProfileDaoImpl dao;

   public UserProfileInsertAdapter(UserProfileDaoImpl dao, CacheDatabase database) {
      super(database);
      this.dao = dao;
   }

   /**
    * The item is cast to UserProfile, so any other type throws ClassCastException. Each index
    * below must match the column's position in createQuery: for example, index 9 is
    * hasLinkedCreditCard and index 22 is remainingAttempts.
    */
   public final void bind(SupportSQLiteStatement statement, Object item) {
      UserProfile value = (UserProfile) item;
      statement.bindLong(1, (long)value.uid);
      if (value.address1 == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.address1);
      }

      if (value.address2 == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.address2);
      }

      if (value.addressPCode == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.addressPCode);
      }

      if (value.addressState == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.addressState);
      }

      if (value.addressSuburb == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.addressSuburb);
      }

      if (value.emailId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.emailId);
      }

      if (value.firstName == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value.firstName);
      }

      // Each boolean is stored as 1 for true and 0 for false. UserProfileRxQuery reads any nonzero
      // value back as true.
      statement.bindLong(9, (long)(value.hasLinkedCreditCard ? 1 : 0));
      statement.bindLong(10, (long)(value.isEmailConfirmed ? 1 : 0));
      statement.bindLong(11, (long)(value.isMobileVerified ? 1 : 0));
      statement.bindLong(12, (long)(value.isOnboardingComplete ? 1 : 0));
      statement.bindLong(13, (long)(value.isUserActive ? 1 : 0));
      if (value.lastName == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, value.lastName);
      }

      if (value.middleName == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, value.middleName);
      }

      if (value.mobileNumber == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, value.mobileNumber);
      }

      if (value.yearOfBirth == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, value.yearOfBirth);
      }

      if (value.genderId == null) {
         statement.bindNull(18);
      } else {
         // genderId is an Integer, unboxed here only after the null check above, so NULL and 0
         // stay distinct.
         statement.bindLong(18, (long)value.genderId);
      }

      if (value.dateOfBirth == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, value.dateOfBirth);
      }

      // A null document type is stored as NONE's response value, never as SQL NULL. So column 20
      // always holds a number, and a null type is read back through the same code mapping rather
      // than as null.
      IdentityDocumentType documentType = value.documentType;
      if (documentType == null) {
         documentType = IdentityDocumentType.NONE;
      }

      statement.bindLong(20, (long)documentType.getResponseValue());
      if (value.documentNumber == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, value.documentNumber);
      }

      // remainingAttempts has three states: null is stored as NULL, true as 1 and false as 0.
      Boolean remainingAttempts = value.remainingAttempts;
      Integer remainingAttemptsValue;
      if (remainingAttempts == null) {
         remainingAttemptsValue = null;
      } else {
         if (remainingAttempts) {
            remainingAttemptsValue = 1;
         } else {
            remainingAttemptsValue = 0;
         }
      }

      if (remainingAttemptsValue == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, (long)remainingAttemptsValue);
      }

   }

   @Override
   public final String createQuery() {
      // The column order here fixes the bind indices used in bind. Adding or reordering a column
      // means renumbering every index that follows it.
      return "INSERT OR REPLACE INTO `UserProfile` (`uid`,`address1`,`address2`,`addressPCode`,`addressState`,`addressSuburb`,`emailId`,`firstName`,`hasLinkedCreditCard`,`isEmailConfirmed`,`isMobileVerified`,`isOnboardingComplete`,`isUserActive`,`lastName`,`middleName`,`mobileNumber`,`yearOfBirth`,`genderID`,`dateOfBirth`,`documentType`,`documentNumber`,`remainingAttempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
