package app.accountdb;

import account.details.AccountDetailsEntity;

import a4.a_2;
import a4.e_2;

import java.util.concurrent.Callable;

import w3.o_2;

public final class InsertAccountCallable implements Callable {
    public final AccountDetailsEntity account;
    public final AccountDetailsRepository repository;

    public InsertAccountCallable(final AccountDetailsRepository repository, final AccountDetailsEntity account) {
        this.repository = repository;
        this.account = account;
    }

    @Override
    public final Object call() {
        o_2 database = repository.database;
        database.a();
        database.a();
        // Begin a transaction on the writable database
        a_2 db = database.d.H();
        database.e.f(db);
        if (db.c0()) {
            db.D();
        } else {
            db.g();
        }
        try {
            AccountDetailsInsertAdapter insertAdapter = repository.insertAdapter;
            AccountDetailsEntity entity = account;
            e_2 statement = insertAdapter.a();
            try {
                insertAdapter.d(statement, entity);
                statement.j0();
            } finally {
                insertAdapter.c(statement);
            }
            repository.database.d.H().C();
        } finally {
            repository.database.h();
        }
        return null;
    }
}
