package app.account

import io.reactivex.Completable as a_2
import app.network.api.PaymentApi

class PhoneConfirmer(
    private val userRepo: PaymentApi
) : PhoneConfirmSource {
    override fun confirmPhoneNumber(phoneNumber: String, code: String): a_2 =
        userRepo.linkAccount(phoneNumber, code)

}
