package app.payment2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evnoto.openpay.R

/**
 * Describes card brands with a regex that matches card numbers, an API code, a name resource and
 * an icon, with UNKNOWN as the fallback brand.
 */
enum class CardType (
    val patternVal:String,
    val apiVal:Int,
    @param:StringRes
    val displayNameRes:Int,
    @param:DrawableRes
    val icon:Int
) {
    VISA ("^4[0-9]{6,}$", 327002, R.string.visa_card_name, R.drawable.ic_card_visa),
    MASTERCARD ("^5[1-5][0-9]{5,}$|^2[1-5][0-9]{5,}$", 327001, R.string.mastercard_card_name, R.drawable.ic_card_mastercard),
    UNKNOWN ("", 0, R.string.unknown_card_name, R.drawable.ic_no_card)
    ;
    companion object {
        /**
         * A null or unmatched API code gives UNKNOWN; for example, 327001 gives MASTERCARD.
         */
        fun fromApiValue(value:Int?):CardType = values().find {
            when (value) {
                null -> false
                else -> it.apiVal == value
            }
        } ?: UNKNOWN
    }
}
