/*
 * Applies a marketing-consent change through two payment-API calls run together.
 */
package app.account

import io.reactivex.Completable
import app.network.api.PaymentApi
import app.payment2.ConsentType

class MarketingConsentUpdater (
    private val userRepo: PaymentApi
) : MarketingConsentSource {
    override fun updateMarketingConsent(enabled: Boolean): Completable {
        // mergeArray subscribes to both at once; it completes after both complete and errors as
        // soon as either errors.
        return Completable.mergeArray(
            userRepo.updatePaymentSettings(enabled, enabled, enabled),
            userRepo.setDefaultMethod(enabled, ConsentType.MARKETING)
        )
    }
}
