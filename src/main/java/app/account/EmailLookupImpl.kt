package app.account

import app.network.api.PaymentApi
import io.reactivex.Completable

/** [EmailLookup] over the user repository (User/UserLoginReset). */
class EmailLookupImpl(
    private val userRepo: PaymentApi
) : EmailLookup {
    override fun findByEmail(emailAddress: String): Completable =
        userRepo.cancelPayment(emailAddress)
}
