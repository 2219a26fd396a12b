package app.account2

import analytics2.PreferencesHolder
import analytics2.TokenStorage

/** Ends the session: forgets the token and the user a login kept. */
class SessionLogout(
    private val keyStoreRepository: TokenStorage,
    private val sharedPreferencesRepository: PreferencesHolder
) {

    fun clearSession() {
        keyStoreRepository.clear()
        sharedPreferencesRepository.sharedPreferences.edit()
            .remove("appCustomerID")
            .remove("userEmail")
            .apply()
    }
}
