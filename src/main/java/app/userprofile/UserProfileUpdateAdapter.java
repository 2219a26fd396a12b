package app.userprofile;

import com.evnoto.openpay.data.db.CacheDatabase;

import app.payment2.IdentityDocumentType;
import app.payment2.UserProfile;

public final class UserProfileUpdateAdapter extends w3.d_2 {
   public final UserProfileDaoImpl dao;

   public UserProfileUpdateAdapter(UserProfileDaoImpl dao, CacheDatabase database) {
      super(database);
      this.dao = dao;
   }

   public final void d(a4.e_2 statement, Object item) {
      UserProfile value = (UserProfile) item;
      statement.v((long)value.uid, 1);
      if (value.address1 == null) {
         statement.U(2);
      } else {
         statement.o(2, value.address1);
      }

      if (value.address2 == null) {
         statement.U(3);
      } else {
         statement.o(3, value.address2);
      }

      if (value.addressPCode == null) {
         statement.U(4);
      } else {
         statement.o(4, value.addressPCode);
      }

      if (value.addressState == null) {
         statement.U(5);
      } else {
         statement.o(5, value.addressState);
      }

      if (value.addressSuburb == null) {
         statement.U(6);
      } else {
         statement.o(6, value.addressSuburb);
      }

      if (value.emailId == null) {
         statement.U(7);
      } else {
         statement.o(7, value.emailId);
      }

      if (value.firstName == null) {
         statement.U(8);
      } else {
         statement.o(8, value.firstName);
      }

      statement.v((long)(value.hasLinkedCreditCard ? 1 : 0), 9);
      statement.v((long)(value.isEmailConfirmed ? 1 : 0), 10);
      statement.v((long)(value.isMobileVerified ? 1 : 0), 11);
      statement.v((long)(value.isOnboardingComplete ? 1 : 0), 12);
      statement.v((long)(value.isUserActive ? 1 : 0), 13);
      if (value.lastName == null) {
         statement.U(14);
      } else {
         statement.o(14, value.lastName);
      }

      if (value.middleName == null) {
         statement.U(15);
      } else {
         statement.o(15, value.middleName);
      }

      if (value.mobileNumber == null) {
         statement.U(16);
      } else {
         statement.o(16, value.mobileNumber);
      }

      if (value.yearOfBirth == null) {
         statement.U(17);
      } else {
         statement.o(17, value.yearOfBirth);
      }

      if (value.genderId == null) {
         statement.U(18);
      } else {
         statement.v((long)value.genderId, 18);
      }

      if (value.dateOfBirth == null) {
         statement.U(19);
      } else {
         statement.o(19, value.dateOfBirth);
      }

      IdentityDocumentType documentType = value.documentType;
      if (documentType == null) {
         documentType = IdentityDocumentType.NONE;
      }

      statement.v((long)documentType.getValue(), 20);
      if (value.documentNumber == null) {
         statement.U(21);
      } else {
         statement.o(21, value.documentNumber);
      }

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
         statement.U(22);
      } else {
         statement.v((long)remainingAttemptsValue, 22);
      }

      // WHERE `uid` = ?
      statement.v((long)value.uid, 23);
   }

   @Override
   public final String b() {
      return "UPDATE OR ABORT `UserProfile` SET `uid` = ?,`address1` = ?,`address2` = ?,`addressPCode` = ?,`addressState` = ?,`addressSuburb` = ?,`emailId` = ?,`firstName` = ?,`hasLinkedCreditCard` = ?,`isEmailConfirmed` = ?,`isMobileVerified` = ?,`isOnboardingComplete` = ?,`isUserActive` = ?,`lastName` = ?,`middleName` = ?,`mobileNumber` = ?,`yearOfBirth` = ?,`genderID` = ?,`dateOfBirth` = ?,`documentType` = ?,`documentNumber` = ?,`remainingAttempts` = ? WHERE `uid` = ?";
   }
}
