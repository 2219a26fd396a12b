package app.account

import app.network.api.PaymentApi
import io.reactivex.Completable

/** Requests the temporary password through the user repository (POST User/UserLoginReset). */
class EmailLookupImpl(private val userRepo: PaymentApi) : EmailLookup {
    override fun findByEmail(emailAddress: String): Completable = userRepo.cancelPayment(emailAddress)
}
