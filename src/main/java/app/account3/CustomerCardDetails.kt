package app.account3

/** A card saved on the customer's account (User/GetCustomerCards), with its summary for display. */
data class CustomerCardDetails(
    val cardId: Long,
    val cardSummary: CardSummary
)
