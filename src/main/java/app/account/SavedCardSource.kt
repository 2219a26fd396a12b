package app.account

import ap.q_2
import app.account3.CustomerCardDetails
import app.network.api.PaymentApi
import np.n_2

class SavedCardSource(
    private val userRepo: PaymentApi
) : CardSource {
    override fun getDefaultCard(): q_2<CustomerCardDetails?> =
        userRepo.listPaymentHistory().h { cards -> cards.first { it.cardSummary.isDefault } }

    override fun getCardById(cardId: Long): q_2<CustomerCardDetails?> =
        n_2(userRepo.listPaymentHistory()) { cards -> cards.first { it.cardId == cardId } }

}
