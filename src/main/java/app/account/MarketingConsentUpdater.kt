package app.account

import io.reactivex.Completable as a_2
import app.network.api.PaymentApi
import app.payment2.ConsentType

class MarketingConsentUpdater (
    private val userRepo: PaymentApi
) : MarketingConsentSource {
    override fun updateMarketingConsent(enabled: Boolean): a_2 {
        return a_2.mergeArray(
            userRepo.updatePaymentSettings(enabled, enabled, enabled),
            userRepo.setDefaultMethod(enabled, ConsentType.MARKETING)
        )
    }
}
