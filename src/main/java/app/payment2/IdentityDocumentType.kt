/*
 * Identity document types carry separate codes for requests and responses, plus a display
 * resource; lookup works only by the response code.
 */
package app.payment2

import androidx.annotation.StringRes
import com.evnoto.openpay.R

enum class IdentityDocumentType(
    val requestValue:Int,
    val responseValue:Int,
    @param:StringRes
    val displayRes:Int
) {
    /**
     * NONE has no display resource and is the fallback for any unmatched response code, including
     * 0.
     */
    NONE (0, 0, 0),
    DRIVERS_LICENSE (1, 221001, R.string.capture_identity_info_document_type_drivers_licence),
    MEDICAL_CARD (2, 221002, R.string.capture_identity_info_document_type_medicare_card),
    PASSPORT (3, 221003, R.string.capture_identity_info_document_type_australian_passport)
    ;
    companion object {
        fun fromResponseValue(responseValue: Int):IdentityDocumentType = values().find{
            it.responseValue == responseValue
        } ?: NONE
    }
}
