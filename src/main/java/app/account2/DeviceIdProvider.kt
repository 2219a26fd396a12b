/*
 * Supplies a per-install device identifier: a random UUID is made once, saved in shared
 * preferences under "deviceId", and reused on every later read.
 */
package app.account2

import analytics2.PreferencesHolder
import java.util.UUID

class DeviceIdProvider(
    private val sharedPreferencesRepository: PreferencesHolder
) {

    /**
     * Lazy, so preferences are read, and a new id written, only on first access.
     */
    private val storedDeviceId by lazy {
        sharedPreferencesRepository.sharedPreferences.getString("deviceId", null)
            ?: UUID.randomUUID().toString().also {
                sharedPreferencesRepository.sharedPreferences.edit()
                    .putString(
                        "deviceId",
                        it
                    ).apply()
            }
    }

    @Synchronized
    fun getDeviceId(): String {
        return storedDeviceId
    }

}
