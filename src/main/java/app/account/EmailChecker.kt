/*
 * Contract for asking asynchronously whether an email address is already registered.
 */
package app.account

import io.reactivex.Single

interface EmailChecker  {
    fun isEmailRegistered(email: String): Single<Boolean>
}
