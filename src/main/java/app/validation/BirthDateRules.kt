/*
 * Declares the birth-date rules used by the date-of-birth field and picker.
 */
package app.validation

import java.time.LocalDate

interface BirthDateRules {
    fun getMinimumBirthDate(): LocalDate

    fun isNotBlank(value: String?): Boolean

    fun isBeforeMinimumBirthDate(value: String?): Boolean
}
