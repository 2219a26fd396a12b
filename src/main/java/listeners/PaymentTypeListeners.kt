package listeners

import app.account3.CardSummary

/** What the payment-type list's rows tell their screen. */
object PaymentTypeListeners {
    /** A saved card's row was tapped. */
    fun interface ItemClickListener {
        fun onItemClick(card: CardSummary)
    }
}
