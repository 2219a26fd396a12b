package app.requests

import app.accounts.AccountRepository
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountExistsResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/** Asks the accounts API whether an account exists for [email] (GET Accounts/exists). */
class EmailCheckFunction(
    val kind: Int,
    val repository: AccountRepository,
    val email: String
) : Function<Any, Single<AccountExistsResponse>> {

    override fun apply(p0: Any): Single<AccountExistsResponse> =
        repository.accountsService.doesAccountExist(email)
}
