package app.accountdb;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import w3.z_2;

public final class AccountDetailsDeleteAdapter extends z_2 {
    public AccountDetailsDeleteAdapter(PersistenceDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM account_details WHERE rowId=1";
    }
}
