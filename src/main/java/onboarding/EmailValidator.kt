package onboarding

import app.validation.StringValidator
import java.util.regex.Pattern

/**
 * An email address: a local part, '@', and a domain with a dot. When not [strict] (QA builds), any
 * "local@domain" passes, so test accounts on internal domains can sign up.
 */
class EmailValidator(private val strict: Boolean) : StringValidator {

    override fun isValid(value: String?): Boolean {
        val email = value?.trim().orEmpty()
        return (if (strict) STRICT else LOOSE).matcher(email).matches()
    }

    private companion object {
        val STRICT: Pattern =
            Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$")
        val LOOSE: Pattern = Pattern.compile("^[^@\\s]+@[^@\\s]+$")
    }
}
