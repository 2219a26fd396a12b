package app.account2

import app.account.VerificationCodeSource
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Checks the code emailed to the user (User/ValidateEmailCode); the answer comes on the main thread. */
class ValidateEmailCodeUseCase(private val verificationCodeSource: VerificationCodeSource) {
    fun execute(code: String): Completable =
        verificationCodeSource.verifyCode(code).observeOn(AndroidSchedulers.mainThread())
}
