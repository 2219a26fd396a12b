package app.account

import io.reactivex.Completable

/** Replaces the temporary (or current) password with a new one. */
interface PasswordReset {
    fun resetPassword(email: String, currentPassword: String, newPassword: String): Completable
}
