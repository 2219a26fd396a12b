/*
 * Lists saved-card summaries by mapping each entry of the payment API's history to its card
 * summary, keeping order.
 */
package app.account

import io.reactivex.Single
import app.account3.CardSummary
import app.network.api.PaymentApi

class SavedCardSummarySource(
    private val userRepo: PaymentApi
) : SavedCardSummaryGate {
    override fun getSavedCardSummaries(): Single<List<CardSummary>> =
        userRepo.listPaymentHistory().map { cards -> cards.map { it.cardSummary } }
}
