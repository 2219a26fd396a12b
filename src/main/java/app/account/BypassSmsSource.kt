/*
 * Reports the SMS-verification bypass setting from a stored preference or from the country API.
 */
package app.account

import analytics2.PreferencesHolder
import io.reactivex.Single
import app.network.api.CountryApi

class BypassSmsSource(
    private val definitionsRepo: CountryApi,
    val sharedPreferencesRepository: PreferencesHolder,
) : BypassSmsGate {
    /**
     * A key that was never written reads as false.
     */
    override fun isBypassSmsVerification(): Boolean =
        sharedPreferencesRepository.sharedPreferences.getBoolean("bypassSMSVerification", false)

    /**
     * True only when the count is -1; each result is first handed to a BypassSmsMapper invoked
     * with this source before the subscriber sees it.
     */
    override fun observeBypassSmsVerification(): Single<Boolean> =
        definitionsRepo.getCountryCount().map { it == -1 }.doOnSuccess { BypassSmsMapper(it).invoke(this) }

}
