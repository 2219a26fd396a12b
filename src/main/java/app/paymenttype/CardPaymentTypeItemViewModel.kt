/*
 * Prepares the display values for one saved-card row: the number suffix, the expiry formatted as
 * MM/yy, and an icon looked up by the card processor's name.
 */
package app.paymenttype

import app.account3.CardSummary
import listeners.PaymentTypeListeners
import app.payment2.CardType
import region.RegionalPhoneValidator
import datetime.DateTimeUtil

class CardPaymentTypeItemViewModel(
    val card: CardSummary,
    val showBadge: Boolean,
    val listener: PaymentTypeListeners.ItemClickListener?,
    dateTimeUtil: DateTimeUtil
) : RegionalPhoneValidator {

    val maskedNumber = card.numberSuffix

    val expiryDate = dateTimeUtil.format(card.expiry, "MM/yy")

    val cardImageRes = CardType.valueOf(card.processor.name).icon

    override val region = card.id.toString()

    override fun equals(other: Any?): Boolean {
        // Equality compares only hash codes, that is the card id and the badge flag. Two items for
        // the same card with the same badge flag therefore compare equal.
        return other is CardPaymentTypeItemViewModel && other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        var result = card.id.hashCode()
        result = 31 * result + showBadge.hashCode()
        return result
    }
}
