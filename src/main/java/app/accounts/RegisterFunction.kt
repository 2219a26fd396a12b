package app.accounts

import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountRequest
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/** Creates the account (POST Accounts) with the sign-up's email, password, marketing choice and state. */
class RegisterFunction(
    val repository: AccountRepository,
    val email: String,
    val password: String,
    val isSpamAllowed: Boolean,
    val state: String?
) : Function<Any, Single<CreateAccountResponse>> {

    override fun apply(p0: Any): Single<CreateAccountResponse> =
        repository.accountsService.createAccount(CreateAccountRequest(email, password, isSpamAllowed, state))
}
