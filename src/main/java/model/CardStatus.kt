package model

import app.account3.CardProcessor
import app.account3.NewCardDetails

/** What adding a card (User/CreateCustomerCard) ends in. */
sealed class CardStatus {
    /** The card of [cardNumber], a [processor] card, is saved on the account. */
    data class Success(val cardNumber: NewCardDetails.CardNumber, val processor: CardProcessor) : CardStatus()
}
