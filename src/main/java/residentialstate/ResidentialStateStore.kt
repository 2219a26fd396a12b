package residentialstate

import android.content.SharedPreferences

/** Keeps the chosen state in the app's preferences. */
class ResidentialStateStore(private val preferences: SharedPreferences) : ResidentialStateFeatureApi {
    override suspend fun saveResidentialStateCode(code: String) {
        preferences.edit().putString("residentialStateCode", code).apply()
    }
}
