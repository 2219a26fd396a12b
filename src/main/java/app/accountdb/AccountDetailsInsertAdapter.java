package app.accountdb;

import account.details.AccountDetailsEntity;

import a4.e_2;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import w3.d_2;

public final class AccountDetailsInsertAdapter extends d_2 {
    public AccountDetailsInsertAdapter(PersistenceDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `account_details` (`rowId`,`emailAddress`,`firstName`,`middleName`,`lastName`,`dateOfBirth`,`genderId`,`statusId`,`appId`,`customerId`,`externalId`,`isEmailVerified`,`isMobileVerified`,`isNameCaptured`,`isDateOfBirthCaptured`,`isAddressCaptured`,`hasLinkedCreditCard`,`identityCheckStatusId`,`hasRemainingIdVerificationAttempts`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object object) {
        AccountDetailsEntity entity = (AccountDetailsEntity) object;
        statement.v(entity.rowId, 1);
        if (entity.emailAddress == null) {
            statement.U(2);
        } else {
            statement.o(2, entity.emailAddress);
        }
        if (entity.firstName == null) {
            statement.U(3);
        } else {
            statement.o(3, entity.firstName);
        }
        if (entity.middleName == null) {
            statement.U(4);
        } else {
            statement.o(4, entity.middleName);
        }
        if (entity.lastName == null) {
            statement.U(5);
        } else {
            statement.o(5, entity.lastName);
        }
        if (entity.dateOfBirth == null) {
            statement.U(6);
        } else {
            statement.o(6, entity.dateOfBirth);
        }
        if (entity.genderId == null) {
            statement.U(7);
        } else {
            statement.v(entity.genderId.intValue(), 7);
        }
        statement.v(entity.statusId, 8);
        statement.v(entity.appId, 9);
        statement.v(entity.customerId, 10);
        if (entity.externalId == null) {
            statement.U(11);
        } else {
            statement.o(11, entity.externalId);
        }
        final int _tmp = entity.isEmailVerified ? 1 : 0;
        statement.v(_tmp, 12);
        final int _tmp_1 = entity.isMobileVerified ? 1 : 0;
        statement.v(_tmp_1, 13);
        final int _tmp_2 = entity.isNameCaptured ? 1 : 0;
        statement.v(_tmp_2, 14);
        final int _tmp_3 = entity.isDateOfBirthCaptured ? 1 : 0;
        statement.v(_tmp_3, 15);
        final int _tmp_4 = entity.isAddressCaptured ? 1 : 0;
        statement.v(_tmp_4, 16);
        final int _tmp_5 = entity.hasLinkedCreditCard ? 1 : 0;
        statement.v(_tmp_5, 17);
        statement.v(entity.identityCheckStatusId, 18);
        final int _tmp_6 = entity.hasRemainingIdVerificationAttempts ? 1 : 0;
        statement.v(_tmp_6, 19);
        statement.v(entity.timestamp, 20);
    }
}
