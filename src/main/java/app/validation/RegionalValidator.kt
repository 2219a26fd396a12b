/*
 * Declares one date check and one licence check per state, each taking a possibly null string.
 */
package app.validation

interface RegionalValidator {
    fun isValidDate(value: String?): Boolean

    fun isValidSa(value: String?): Boolean

    fun isValidQld(value: String?): Boolean

    fun isValidWa(value: String?): Boolean

    fun isValidVic(value: String?): Boolean

    fun isValidNsw(value: String?): Boolean
}
