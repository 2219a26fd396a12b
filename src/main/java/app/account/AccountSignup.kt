package app.account

import io.reactivex.Completable

/** Creates the customer's account. */
interface AccountSignup {
    fun signUp(email: String, password: String, state: String?, isSpamAllowed: Boolean): Completable
}
