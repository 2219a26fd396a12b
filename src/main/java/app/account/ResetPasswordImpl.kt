package app.account

import app.network.api.PaymentApi
import io.reactivex.Completable

/** [PasswordReset] over the user repository (User/UserChangeTempPassword). */
class ResetPasswordImpl(
    private val userRepo: PaymentApi
) : PasswordReset {
    override fun resetPassword(email: String, currentPassword: String, newPassword: String): Completable =
        userRepo.addCard(email, currentPassword, newPassword)
}
