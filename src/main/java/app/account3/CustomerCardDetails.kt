package app.account3

/** A card saved on the customer's account, as the card list gives it. */
data class CustomerCardDetails(
    val cardId: Long,
    val cardSummary: CardSummary
)
