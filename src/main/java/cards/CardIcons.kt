package cards

import androidx.annotation.DrawableRes
import app.account3.CardProcessor
import com.evnoto.openpay.R

/** The logo of the card's processor (Visa, Mastercard), or the plain card. */
@DrawableRes
fun CardProcessor.getIconResource(): Int = when (this) {
    CardProcessor.VISA -> R.drawable.ic_card_visa
    CardProcessor.MASTERCARD -> R.drawable.ic_card_mastercard
    CardProcessor.UNKNOWN -> R.drawable.ic_no_card
}
