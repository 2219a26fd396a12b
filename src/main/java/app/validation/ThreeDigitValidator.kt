/*
 * Accepts only codes of exactly three characters that TextUtils counts as digits; null fails.
 */
package app.validation

import android.text.TextUtils

object ThreeDigitValidator : CodeValidator {
    override fun isValid(code: String?): Boolean {
        if (code == null) {
            return false
        }
        return code.length == 3 && TextUtils.isDigitsOnly(code)
    }

}
