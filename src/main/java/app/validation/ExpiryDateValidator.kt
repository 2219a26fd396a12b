/*
 * Declares month-year, expiry-date and issue-date checks on nullable strings.
 */
package app.validation

interface ExpiryDateValidator {

    fun isValidMonthYear(value: String?): Boolean

    fun isValidDateOfExpiry(value: String?): Boolean

    fun isValidDateOfIssue(value: String?): Boolean
}
