package app.account

import io.reactivex.Completable as a_2

interface SessionClearSource {
    fun clearSession(): a_2
}
