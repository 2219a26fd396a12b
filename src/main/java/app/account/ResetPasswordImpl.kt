package app.account

import app.network.api.PaymentApi
import io.reactivex.Completable

/** Changes the password through the user repository (POST User/UserChangeTempPassword). */
class ResetPasswordImpl(private val userRepo: PaymentApi) : PasswordReset {
    override fun resetPassword(email: String, temporaryPassword: String, newPassword: String): Completable =
        userRepo.addCard(email, temporaryPassword, newPassword)
}
