package app.presentation.profile

import app.lodging.CustomerCard

class CardIdFilter(private val cardId: Long) : (CustomerCard) -> Boolean {

    // A zero id matches the default card.
    override fun invoke(card: CustomerCard): Boolean {
        return if (cardId == 0L) card.isDefault == true else card.customerCardId == cardId
    }

}
