/*
 * Accepts nine-digit strings by a regex rule, or else by a fallback for numbers starting with 9;
 * null and any other input are rejected.
 */
package app.validation

import java.util.regex.Pattern

object SsnFormatValidator : SsnValidator {
    override fun isValid(value: String?): Boolean {
        val strValue = value ?: ""

        var isValid = value?.let {
            // Rejects a leading 000, 666 or 9, a middle 00 and a trailing 0000.
            val notAllowedFormats = Pattern.compile(
                "^(?!000|666)[0-8][0-9]{2}(?!00)[0-9]{2}(?!0000)[0-9]{4}$"
            )
            notAllowedFormats.matcher(it).matches()
        } ?: false

        if (!isValid) {
            // For example, 912945678 passes here because index 3 is 9.
            val nextCharAt3 = if (3 <= strValue.lastIndex) strValue[3] else null
            val first = if (strValue.isNotEmpty()) strValue[0] else null
            // numbers starting with 9 are still accepted when the fourth digit is 9 or 7
            isValid = strValue.length == 9 && strValue.all { it in '0'..'9' } &&
                first == '9' && (nextCharAt3 == '9' || nextCharAt3 == '7')
        }
        return isValid
    }
}
