package app.account

import io.reactivex.Completable

/** Asks for a temporary password to be sent to the account's e-mail address. */
interface EmailLookup {
    fun findByEmail(emailAddress: String): Completable
}
