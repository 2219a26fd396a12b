package app.account2

import analytics2.PreferencesHolder
import analytics2.TokenStorage

class CredentialStore(
    sharedPreferencesRepository: PreferencesHolder,
    keyStoreRepository: TokenStorage
) {
    val sharedPreferences = sharedPreferencesRepository
    val keyStore = keyStoreRepository
}
