/*
 * Confirms a phone number by passing the number and code straight to the payment API's
 * linkAccount.
 */
package app.account

import io.reactivex.Completable
import app.network.api.PaymentApi

class PhoneConfirmer(
    private val userRepo: PaymentApi
) : PhoneConfirmSource {
    override fun confirmPhoneNumber(phoneNumber: String, code: String): Completable =
        userRepo.linkAccount(phoneNumber, code)

}
