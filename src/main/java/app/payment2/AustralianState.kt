/*
 * Lists the Australian states, each with a display string resource, an API name and two anchored
 * regex patterns for driver licence numbers and licence card numbers. Companion lookups resolve a
 * state from either its string resource id or its API name.
 */
package app.payment2

import androidx.annotation.StringRes
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R

enum class AustralianState(
    @param:StringRes
    val displayName:Int,
    val apiName:String,
    val driverLicensePattern: String,
    val driverLicenseCardNumberPattern: String
) {
    VIC (R.string.au_vic, "VIC", "^([0-9]{1,10})$", "^([a-zA-Z0-9]{8})$"),
    NSW (R.string.au_nsw, "NSW", "^([a-zA-Z0-9]{6,8})$", "^([0-9]{10})$"),
    QLD (R.string.au_qld, "QLD", "^([0-9]{8,9})$", "^([a-zA-Z0-9]{10})$"),
    SA (R.string.au_sa, "SA", "^([a-zA-Z0-9]{6})$", "^([a-zA-Z0-9]{9})$"),
    ACT (R.string.au_act, "ACT", "^([0-9]{1,10})$", "^([a-zA-Z0-9]{10})$"),
    WA (R.string.au_wa, "WA", "^([0-9]{7})$", "^([a-zA-Z0-9]{8,10})$"),
    NT (R.string.au_nt, "NT", "^([0-9]{1,10})$", "^([0-9]{6,8})$"),
    TAS (R.string.au_tas, "TAS", "^([a-zA-Z0-9]{6,8})$", "^([a-zA-Z0-9]{9})$")
    ;

    companion object{
        /**
         * Throws IllegalArgumentException when no state has this resource id, unlike fromApiName,
         * which returns null for no match.
         */
        fun fromDisplayName(displayName:Int):AustralianState = values().find {
            it.displayName == displayName
        } ?: throw IllegalArgumentException("invalid displayName: $displayName")

        fun fromApiName(apiName:String):AustralianState? = values().find {
            // The input is uppercased with the BuildConfig locale before comparison, so "nsw"
            // matches NSW, but surrounding spaces still prevent a match.
            it.apiName == apiName.uppercase(BuildConfig.LOCALE)
        }
    }
}
