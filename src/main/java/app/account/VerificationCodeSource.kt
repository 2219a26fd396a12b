package app.account

import io.reactivex.Completable as a_2

interface VerificationCodeSource {
    fun verifyCode(code: String): a_2
}
