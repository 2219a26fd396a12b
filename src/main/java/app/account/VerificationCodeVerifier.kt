package app.account

import io.reactivex.Completable as a_2
import app.network.api.PaymentApi

class VerificationCodeVerifier(
    private val userRepo: PaymentApi
): VerificationCodeSource {
    override fun verifyCode(code: String): a_2 =
        userRepo.getCardStatus(code)
}
