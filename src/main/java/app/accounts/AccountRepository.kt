package app.accounts

import ap.q_2
import app.account3.AccountDetails
import app.api.adapters.ApiResponseAdapter
import app.mapping.AccountMapper
import app.network.api.AccountApi
import app.requests.EmailCheckFunction
import analytics2.UserEmailHolder
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import np.h_2
import np.j_2
import np.m_2
import np.n_2
import response.wrapWithRetry

class AccountRepository(
    val accountsService: AccountsService,
    val accountDetailsPersistenceService: AccountDetailsPersistenceService,
    val userEmailHolder: UserEmailHolder
) : AccountApi {
    override fun fetchAccount(forceRefresh: Boolean): q_2<AccountDetails> {
        // A forced refresh goes to the server, otherwise the stored details are used
        val accountDetails = if (forceRefresh) {
            fetchAccountDetails()
        } else {
            j_2(
                accountDetailsPersistenceService.observeAccountDetails(),
                AccountDetailsFunction(this, 0)
            )
        }
        return h_2(n_2(accountDetails, ApiResponseAdapter(7)), AccountMapper(13, this))
    }

    fun fetchAccountDetails(): q_2<AccountDetailsResponse> {
        return accountsService.getAccountDetails().e(AccountDetailsFunction(this, 1))
            .wrapWithRetry()
    }

    override fun checkEmail(email: String): q_2<Boolean> {
        return q_2.f(EmailCheckCallable(this, email, 1)).e(EmailCheckFunction(4, this, email)).wrapWithRetry()
            .h(ApiResponseAdapter(9))
    }

    override fun register(email: String, password: String, optionalValue: String?, isEnabled: Boolean): q_2<*> {
        return n_2(
            j_2(
                m_2(EmailCheckCallable(this, email, 0)),
                RegisterFunction(this, email, password, isEnabled, optionalValue)
            ).wrapWithRetry(),
            ApiResponseAdapter(8)
        )
    }
}
