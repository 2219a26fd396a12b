package app.accounts

import io.reactivex.Single as q_2
import app.account3.AccountDetails
import app.mapping.AccountMapper
import app.network.api.AccountApi
import app.requests.EmailCheckFunction
import analytics2.UserEmailHolder
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.internal.operators.single.SingleDoOnSuccess as h_2
import io.reactivex.internal.operators.single.SingleFlatMap as j_2
import io.reactivex.internal.operators.single.SingleFromCallable as m_2
import io.reactivex.internal.operators.single.SingleMap as n_2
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
        return h_2(n_2(accountDetails) { it.toAccountDetails() }, AccountMapper(13, this))
    }

    fun fetchAccountDetails(): q_2<AccountDetailsResponse> {
        return accountsService.getAccountDetails().flatMap(AccountDetailsFunction(this, 1))
            .wrapWithRetry()
    }

    override fun checkEmail(email: String): q_2<Boolean> {
        return q_2.fromCallable(EmailCheckCallable(this, email, 1)).flatMap(EmailCheckFunction(4, this, email)).wrapWithRetry()
            .map { it.accountExists }
    }

    override fun register(email: String, password: String, optionalValue: String, isEnabled: Boolean): q_2<*> {
        return n_2(
            j_2(
                m_2(EmailCheckCallable(this, email, 0)),
                RegisterFunction(this, email, password, isEnabled, optionalValue)
            ).wrapWithRetry(),
            { it.customerId }
        )
    }
}
