/*
 * Verifies a code by forwarding it unchanged to the payment API's getCardStatus Completable.
 */
package app.account

import io.reactivex.Completable
import app.network.api.PaymentApi

class VerificationCodeVerifier(
    private val userRepo: PaymentApi
): VerificationCodeSource {
    override fun verifyCode(code: String): Completable =
        userRepo.getCardStatus(code)
}
