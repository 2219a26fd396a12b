package app.account

import analytics2.TokenStorage

/** Keeps the auth key a successful login returns, so later calls are authorised. */
class LoginResultMapper(private val authKey: String) {
    operator fun invoke(tokenStorage: TokenStorage): String {
        tokenStorage.saveToken(authKey)
        return authKey
    }
}
