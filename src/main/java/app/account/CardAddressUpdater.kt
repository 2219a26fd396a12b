package app.account

import app.account3.AddressLocationDetails
import app.account3.CardSummary
import app.account3.NewCardDetails
import app.network.api.PaymentApi
import io.reactivex.Single

/**
 * Adds the card over [PaymentApi.requestPayment] (POST User/CreateCustomerCard, the card's fields encrypted), then
 * reads the saved cards back (User/GetCustomerCards) for the new one: the newest card on the account.
 */
class CardAddressUpdater(private val paymentApi: PaymentApi) : CardUpdater {
    override fun execute(newCardDetails: NewCardDetails, address: AddressLocationDetails): Single<CardSummary> =
        paymentApi.requestPayment(newCardDetails, address)
            .flatMap { paymentApi.listPaymentHistory() }
            .map { cards -> cards.maxByOrNull { it.cardId }?.cardSummary ?: throw IllegalStateException("The new card is not listed") }
}
