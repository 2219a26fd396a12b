package app.accountdb;

import a4.a_2;
import a4.e_2;

import java.util.concurrent.Callable;

import w3.o_2;

public final class DeleteAccountCallable implements Callable {
    public final AccountDetailsRepository repository;

    public DeleteAccountCallable(final AccountDetailsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        final e_2 _stmt = repository.deleteAdapter.a();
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
            _stmt.p();
            repository.database.d.H().C();
        } finally {
            repository.database.h();
            repository.deleteAdapter.c(_stmt);
        }
        return null;
    }
}
