package app.account

import app.network.api.AccountApi
import io.reactivex.Single

/** Asks the accounts API whether an account already uses the e-mail address. */
class EmailExistsChecker(private val accountApi: AccountApi) : EmailChecker {
    override fun isEmailRegistered(email: String): Single<Boolean> = accountApi.checkEmail(email)
}
