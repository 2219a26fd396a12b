/*
 * Clears the session by returning the payment API's getPaymentMethods Completable as is.
 */
package app.account

import io.reactivex.Completable
import app.network.api.PaymentApi

class SessionClearer(
    private val userRepo: PaymentApi
) : SessionClearSource {
    override fun clearSession(): Completable =
        userRepo.getPaymentMethods()
}
