/*
 * Contract for clearing the session, completing when done.
 */
package app.account

import io.reactivex.Completable

interface SessionClearSource {
    fun clearSession(): Completable
}
