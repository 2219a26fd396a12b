/*
 * Serves account data and registration as RxJava Singles built from AccountsService calls, a
 * persistence service and a user email holder. Account details come either from the server or from
 * the stored stream, depending on forceRefresh. Both sources are mapped to AccountDetails and then
 * passed to a success side effect. Email checks and registration each start from a callable built
 * on the email, flat-map into a further function and are narrowed to a boolean or a customer id.
 */
package app.accounts

import io.reactivex.Single
import app.account3.AccountDetails
import app.mapping.AccountMapper
import app.network.api.AccountApi
import app.requests.EmailCheckFunction
import analytics2.UserEmailHolder
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleMap
import response.wrapWithRetry

class AccountRepository(
    val accountsService: AccountsService,
    val accountDetailsPersistenceService: AccountDetailsPersistenceService,
    val userEmailHolder: UserEmailHolder
) : AccountApi {
    override fun fetchAccount(forceRefresh: Boolean): Single<AccountDetails> {
        // A forced refresh goes to the server, otherwise the stored details are used
        val accountDetails = if (forceRefresh) {
            fetchAccountDetails()
        } else {
            SingleFlatMap(
                accountDetailsPersistenceService.observeAccountDetails(),
                AccountDetailsFunction(this, 0)
            )
        }
        // The mapping and the AccountMapper side effect apply to both branches; the AccountMapper
        // instance runs once for each successful value.
        return SingleDoOnSuccess(SingleMap(accountDetails) { it.toAccountDetails() }, AccountMapper(13, this))
    }

    fun fetchAccountDetails(): Single<AccountDetailsResponse> {
        return accountsService.getAccountDetails().flatMap(AccountDetailsFunction(this, 1))
            .wrapWithRetry()
    }

    override fun checkEmail(email: String): Single<Boolean> {
        // wrapWithRetry wraps the callable and flatMap steps, so any resubscription repeats both,
        // while the accountExists mapping sits outside it.
        return Single.fromCallable(EmailCheckCallable(this, email, 1)).flatMap(EmailCheckFunction(4, this, email)).wrapWithRetry()
            .map { it.accountExists }
    }

    override fun register(email: String, password: String, optionalValue: String, isEnabled: Boolean): Single<*> {
        return SingleMap(
            SingleFlatMap(
                SingleFromCallable(EmailCheckCallable(this, email, 0)),
                RegisterFunction(this, email, password, isEnabled, optionalValue)
            ).wrapWithRetry(),
            { it.customerId }
        )
    }
}
