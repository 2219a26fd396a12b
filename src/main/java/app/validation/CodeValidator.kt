/*
 * Declares a single check on a possibly null code string.
 */
package app.validation

interface CodeValidator {
    fun isValid(code: String?): Boolean
}
