package app.accounts

import account.stored.StoredAccountDetailsResponse
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The account details steps of [AccountRepository], by kind: 0, the stored details, or the server's when they are
 * stale; 1, the server's details are stored (AccountDetailsPersistenceService) and passed on.
 */
class AccountDetailsFunction(
    val repository: AccountRepository,
    val kind: Int
) : Function<Any, Single<AccountDetailsResponse>> {

    override fun apply(p0: Any): Single<AccountDetailsResponse> = when (kind) {
        0 -> {
            val stored = p0 as StoredAccountDetailsResponse
            if (stored.isStale) repository.fetchAccountDetails() else Single.just(stored.accountDetailsResponse)
        }
        else -> {
            val response = p0 as AccountDetailsResponse
            repository.accountDetailsPersistenceService.saveAccountDetails(response).toSingleDefault(response)
        }
    }
}
