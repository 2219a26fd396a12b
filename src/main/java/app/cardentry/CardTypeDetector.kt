package app.cardentry

import androidx.lifecycle.MutableLiveData
import app.payment2.CardType
import java.util.regex.Pattern

class CardTypeDetector
/**
 * Creates a credit card type detector that will post updates to the given card type live data (if it updates).
 * @param cardType a live data object to post updates about the detected credit card type to.
 */
    (private val cardType: MutableLiveData<CardType>) : Function1<String?, Boolean> {
    override fun invoke(cardNumber: String?): Boolean {
        val nonNullCardNumber = (cardNumber ?: "").replace(" ", "")
        val currentCardType = cardType.value
        val length = nonNullCardNumber.length

        val cardType: CardType? = if (length != 16) {
            CardType.UNKNOWN
        } else {

            // do the luhn check.
            nonNullCardNumber.replace("-", "").replace(" ", "")
            var sum = 0
            var alternate = false
            var i = nonNullCardNumber.length - 1

            while (i >= 0) {
                var n = Integer.parseInt(nonNullCardNumber.substring(i, i + 1))
                if (alternate) {
                    n *= 2
                    if (n > 9) {
                        n = n % 10 + 1
                    }
                }
                sum += n
                alternate = !alternate
                i--
            }
            val isMod10 = sum % 10 == 0

            if (!isMod10) {
                CardType.UNKNOWN
            } else {
                // luhn passed. Now try and match.
                var detectedType: CardType? = null

                for (cardType in CardType.values()) {
                    val r = cardType.patternVal
                    val p = Pattern.compile(r)
                    val m = p.matcher(nonNullCardNumber)

                    if (m.matches()) {
                        detectedType = cardType
                        break
                    }
                }

                detectedType ?: CardType.UNKNOWN
            }
        }

        if (currentCardType != cardType) {
            this.cardType.value = cardType
        }

        return this.cardType.value == CardType.MASTERCARD || this.cardType.value == CardType.VISA
    }
}
