/*
 * Checks whether a full phone number string matches an accepted format.
 */
package phone

interface PhoneFormatChecker {
    fun matchesFormat(number: String): Boolean
}
