/*
 * Accepts text only when it is exactly one digit; null fails.
 */
package app.onboarding

import java.util.regex.Pattern

val validator: (String?) -> Boolean = { text ->
    val pattern = Pattern.compile("^[0-9]{1}")
    pattern.matcher(text.orEmpty()).matches()
}
