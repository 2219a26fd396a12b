/*
 * Declares reset plus blank, password-strength and name checks on nullable strings.
 */
package app.validation

interface TextValidator {
    fun reset()

    fun isNotBlank(value: String?): Boolean

    fun isStrongPassword(value: String?): Boolean

    fun isValidName(value: String?): Boolean
}
