package app.account

import analytics2.TokenStorage
import io.reactivex.Single

/** Keeps the session token a login answered with, then passes it on. */
class LoginResultMapper(private val token: String) {

    operator fun invoke(tokenStorage: TokenStorage): Single<String> {
        tokenStorage.saveToken(token)
        return Single.just(token)
    }
}
