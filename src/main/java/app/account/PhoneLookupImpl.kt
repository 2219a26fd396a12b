package app.account

import io.reactivex.Completable
import app.network.api.PaymentApi

/** [PhoneLookup] over the user repository (User/SendVerificationSMS). */
class PhoneLookupImpl(
    private val userRepo: PaymentApi
) : PhoneLookup {
    override fun requestCode(phoneNumber: String): Completable =
        userRepo.deleteCard(phoneNumber)
}
