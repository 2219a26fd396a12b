/*
 * Reads the customer id and email from shared preferences afresh on every call, using 0 for a
 * missing id and an empty email when the stored string is missing or null.
 */
package app.account2

import analytics2.PreferencesHolder

class UserSessionProvider(
    val sharedPreferencesRepository: PreferencesHolder,
) : GetUserDetails {

    override fun execute(): UserDetails = getUserDetails()

    fun getUserDetails(): UserDetails =
        UserDetails(
            sharedPreferencesRepository.sharedPreferences.getInt("appCustomerID", 0),
            sharedPreferencesRepository.sharedPreferences.getString("userEmail", "") ?: "",
        )
}
