package app.accountdb

import app.accounts.AccountDetailsPersistenceService
import app.conversion.EntityToResponseMapper
import app.dispatch.CallbackDispatcher2
import app.mapping.AccountMapper
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import com.evnoto.openpay.data.roomdb.PersistenceDatabase
import ip.k_2
import np.n_2
import np.q_2

class PersistenceAccountDetailsStore(
    val persistenceDatabase: PersistenceDatabase
) : AccountDetailsPersistenceService {
    val systemTimeProvider: () -> Long = SystemTimeProvider

    override fun observeAccountDetails(): q_2<AccountDetailsResponse> {
        return n_2(persistenceDatabase.dao().observeAccountDetailsChanges(), EntityToResponseMapper(14, this))
            .l(vp.a_2.c)
    }

    override fun clearAccountDetails(): k_2 {
        return persistenceDatabase.dao().loadAccountDetails().d(vp.a_2.c)
    }

    override fun saveAccountDetails(accountDetails: AccountDetailsResponse): k_2 {
        return np.k_2(
            n_2(ap.q_2.g(accountDetails), AccountMapper(17, this)),
            CallbackDispatcher2(7, this)
        ).d(vp.a_2.c)
    }
}
