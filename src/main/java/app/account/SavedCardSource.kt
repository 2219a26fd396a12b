package app.account

import io.reactivex.Single as q_2
import app.account3.CustomerCardDetails
import app.network.api.PaymentApi
import io.reactivex.internal.operators.single.SingleMap as n_2

class SavedCardSource(
    private val userRepo: PaymentApi
) : CardSource {
    override fun getDefaultCard(): q_2<CustomerCardDetails?> =
        userRepo.listPaymentHistory().map { cards -> cards.first { it.cardSummary.isDefault } }

    override fun getCardById(cardId: Long): q_2<CustomerCardDetails?> =
        n_2(userRepo.listPaymentHistory()) { cards -> cards.first { it.cardId == cardId } }

}
