package app.account

import io.reactivex.Single as q_2
import app.account3.CardSummary
import app.network.api.PaymentApi

class SavedCardSummarySource(
    private val userRepo: PaymentApi
) : SavedCardSummaryGate {
    override fun getSavedCardSummaries(): q_2<List<CardSummary>> =
        userRepo.listPaymentHistory().map { cards -> cards.map { it.cardSummary } }
}
