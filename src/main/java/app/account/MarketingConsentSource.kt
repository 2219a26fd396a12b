package app.account

import io.reactivex.Completable as a_2

interface MarketingConsentSource {
    fun updateMarketingConsent(enabled: Boolean): a_2
}
