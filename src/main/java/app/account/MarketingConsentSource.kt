package app.account

import ap.a_2

interface MarketingConsentSource {
    fun updateMarketingConsent(enabled: Boolean): a_2
}
