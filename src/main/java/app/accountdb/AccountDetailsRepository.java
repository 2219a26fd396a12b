package app.accountdb;

import account.details.AccountDetailsEntity;

import com.evnoto.openpay.data.roomdb.PersistenceDatabase;

import ip.e_2;
import nc.i_2;
import np.a_2;

import w3.o_2;
import w3.q_2;

public final class AccountDetailsRepository implements AccountDataSource {
    public final o_2 database;

    public final AccountDetailsInsertAdapter insertAdapter;

    public final AccountDetailsDeleteAdapter deleteAdapter;

    public AccountDetailsRepository(final PersistenceDatabase __db) {
        this.database = __db;
        this.insertAdapter = new AccountDetailsInsertAdapter(__db);
        this.deleteAdapter = new AccountDetailsDeleteAdapter(__db);
    }

    @Override
    public final e_2 deleteAccount() {
        final DeleteAccountCallable _callable = new DeleteAccountCallable(this);
        return new e_2(_callable);
    }

    @Override
    public final e_2 insertAccount(final AccountDetailsEntity account) {
        final InsertAccountCallable _callable = new InsertAccountCallable(this, account);
        return new e_2(_callable);
    }

    @Override
    public final a_2 observeAccount() {
        final String _sql = "SELECT * FROM account_details WHERE rowId=1";
        final q_2 _statement = q_2.a(_sql);
        final QueryAccountCallable _callable = new QueryAccountCallable(this, _statement);
        final i_2 _source = new i_2(_callable);
        return new a_2<>(_source);
    }
}
