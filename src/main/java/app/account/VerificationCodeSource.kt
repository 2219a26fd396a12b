/*
 * Contract for verifying a string code as a Completable.
 */
package app.account

import io.reactivex.Completable

interface VerificationCodeSource {
    fun verifyCode(code: String): Completable
}
