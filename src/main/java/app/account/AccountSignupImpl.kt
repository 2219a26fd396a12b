package app.account

import app.network.api.AccountApi
import io.reactivex.Completable

/** Registers the account through the accounts API (POST Accounts). */
class AccountSignupImpl(private val accountApi: AccountApi) : AccountSignup {
    override fun signUp(email: String, password: String, state: String?, isSpamAllowed: Boolean): Completable =
        accountApi.register(email, password, state.orEmpty(), isSpamAllowed).ignoreElement()
}
