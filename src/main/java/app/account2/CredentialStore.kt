package app.account2

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import app.lodging.UserLoginAttemptResponse

class CredentialStore(
    sharedPreferencesRepository: PreferencesHolder,
    keyStoreRepository: TokenStorage
) {
    val sharedPreferences = sharedPreferencesRepository
    val keyStore = keyStoreRepository

    /** Keeps what a legacy login answered: the token, and the customer it belongs to. */
    fun set(response: UserLoginAttemptResponse) {
        response.authorizationKey?.let { keyStore.saveToken(it) }
        sharedPreferences.sharedPreferences.edit()
            .putInt("appCustomerID", response.appCustomerID ?: 0)
            .putString("userEmail", response.email.orEmpty())
            .apply()
    }
}
