package at

/** Checks a national phone number (without its country code) against a region's [pattern]. */
class NumberValidator(private val pattern: Regex) {
    fun isValid(number: String): Boolean = pattern.matches(number)
}
