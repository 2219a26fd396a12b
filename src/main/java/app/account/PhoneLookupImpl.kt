package app.account

import io.reactivex.Completable as a_2
import app.network.api.PaymentApi

/** [PhoneLookup] over the user repository (User/SendVerificationSMS). */
class PhoneLookupImpl(
    private val userRepo: PaymentApi
) : PhoneLookup {
    override fun requestCode(phoneNumber: String): a_2 =
        userRepo.deleteCard(phoneNumber)
}
