package app.paymenttype

import app.account3.CardSummary
import listeners.PaymentTypeListeners
import payments.CardImageResolver
import region.RegionalPhoneValidator
import util.DateTimeUtil

class CardPaymentTypeItemViewModel(
    val card: CardSummary,
    val showBadge: Boolean,
    val listener: PaymentTypeListeners.ItemClickListener?,
    dateTimeUtil: DateTimeUtil
) : RegionalPhoneValidator {

    val maskedNumber = card.numberSuffix

    val expiryDate = dateTimeUtil.format(card.expiry, "MM/yy")

    val cardImageRes = CardImageResolver.resolve(card.processor)

    override val region = card.id.toString()

    override fun equals(other: Any?): Boolean {
        return other is CardPaymentTypeItemViewModel && other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        var result = card.id.hashCode()
        result = 31 * result + showBadge.hashCode()
        return result
    }
}
