package app.account

import ap.a_2

interface VerificationCodeSource {
    fun verifyCode(code: String): a_2
}
