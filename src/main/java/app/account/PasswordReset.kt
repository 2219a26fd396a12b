package app.account

import io.reactivex.Completable

/** Replaces a temporary (or current) password with a new one. */
interface PasswordReset {
    fun resetPassword(email: String, temporaryPassword: String, newPassword: String): Completable
}
