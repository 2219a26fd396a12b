package app.account

import analytics2.PreferencesHolder
import ap.q_2
import app.dispatch.SwitchAdapter
import app.network.api.CountryApi

class BypassSmsSource(
    private val definitionsRepo: CountryApi,
    private val sharedPreferencesRepository: PreferencesHolder,
) : BypassSmsGate {
    override fun isBypassSmsVerification(): Boolean =
        sharedPreferencesRepository.sharedPreferences.getBoolean("bypassSMSVerification", false)

    override fun observeBypassSmsVerification(): q_2<Boolean> =
        definitionsRepo.getCountryCount().h { SwitchAdapter(it) }.e { BypassSmsMapper(it).invoke(this) }

}
