package onboarding.email

import java.util.regex.Pattern

// Checks that a single code field holds exactly one numeral.
object DigitValidator : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val pattern = Pattern.compile("^[0-9]{1}")
        return pattern.matcher(value ?: "").matches()
    }
}
