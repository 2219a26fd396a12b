/*
 * Contract for turning marketing consent on or off, completing when the change finishes.
 */
package app.account

import io.reactivex.Completable

interface MarketingConsentSource {
    fun updateMarketingConsent(enabled: Boolean): Completable
}
