package app.account

import io.reactivex.Completable

/** Forgotten password: asks the server to email a temporary password. */
interface EmailLookup {
    fun findByEmail(emailAddress: String): Completable
}
