package app.payment2

import androidx.annotation.StringRes
import com.evnoto.openpay.R

/**
 * Kind of a fee in a payment; a fee of an unknown id shows as UNSPECIFIED.
 */
enum class FeeType(val id: Int, @param:StringRes val displayRes: Int) {
    UNSPECIFIED(0, R.string.fee_type_unspecified)
}
