/*
 * Maps gender ids to display string resources.
 */
package app.payment2

import androidx.annotation.StringRes
import com.evnoto.openpay.R

enum class Gender(val id:Int, @param:StringRes val displayRes:Int) {
    UNSPECIFIED (33001, R.string.gender_not_to_say),
    MALE (33002, R.string.gender_male),
    FEMALE (33003, R.string.gender_female),
    OTHER (33004, R.string.gender_non_binary)
    ;
    companion object {
        /**
         * Any id outside 33001 to 33004 falls back to UNSPECIFIED instead of throwing.
         */
        fun fromId(id:Int):Gender = values().find {
            it.id == id
        } ?: UNSPECIFIED
    }
}
