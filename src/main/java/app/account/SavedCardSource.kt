/*
 * Picks one card from the payment API's history list: the first marked default, or the first with
 * a matching id.
 */
package app.account

import io.reactivex.Single
import app.account3.CustomerCardDetails
import app.network.api.PaymentApi
import io.reactivex.internal.operators.single.SingleMap

class SavedCardSource(
    private val userRepo: PaymentApi
) : CardSource {
    /**
     * No match makes first throw, so the Single errors instead of emitting null; the same holds in
     * getCardById.
     */
    override fun getDefaultCard(): Single<CustomerCardDetails?> =
        userRepo.listPaymentHistory().map { cards -> cards.first { it.cardSummary.isDefault } }

    override fun getCardById(cardId: Long): Single<CustomerCardDetails?> =
        SingleMap(userRepo.listPaymentHistory()) { cards -> cards.first { it.cardId == cardId } }

}
