package app.account

import ap.a_2
import app.network.api.PaymentApi
import app.payment2.ConsentType

class MarketingConsentUpdater (
    private val userRepo: PaymentApi
) : MarketingConsentSource {
    override fun updateMarketingConsent(enabled: Boolean): a_2 {
        return a_2.b(
            userRepo.updatePaymentSettings(enabled, enabled, enabled),
            userRepo.setDefaultMethod(enabled, ConsentType.MARKETING)
        )
    }
}
