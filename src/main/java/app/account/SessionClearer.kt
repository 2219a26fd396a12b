package app.account

import io.reactivex.Completable as a_2
import app.network.api.PaymentApi

class SessionClearer(
    private val userRepo: PaymentApi
) : SessionClearSource {
    override fun clearSession(): a_2 =
        userRepo.getPaymentMethods()
}
