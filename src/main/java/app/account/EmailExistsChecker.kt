package app.account

import app.network.api.AccountApi
import io.reactivex.Single

/** Sign-up: whether an account already exists for the email (GET Accounts/exists). */
class EmailExistsChecker(
    private val accountRepo: AccountApi
) : EmailChecker {
    override fun isEmailRegistered(email: String): Single<Boolean> =
        accountRepo.checkEmail(email)
}
