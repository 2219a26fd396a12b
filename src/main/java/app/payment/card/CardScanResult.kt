package app.payment.card

/** What a card scan read: the card [number] and, when the scan saw it, the [expiry] as MMYY. */
data class CardScanResult(val number: String, val expiry: String?)
