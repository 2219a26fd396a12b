/*
 * Applies a minimum age of 18 to birth dates parsed with the pattern MMM dd yyyy.
 */
package app.validation

import app.config2.RegionAuthority
import datetime.DateTimeUtil
import java.time.LocalDate

class BirthDateValidator(
    private val dateTimeUtil: DateTimeUtil,
    private val regionAuthority: RegionAuthority
) : BirthDateRules {
    /**
     * Returns today minus 18 years minus one more day, the latest birth date that passes.
     */
    override fun getMinimumBirthDate(): LocalDate {
        return LocalDate.from(dateTimeUtil.now)
            .minusYears(MIN_AGE.toLong())
            .minusDays(1)
    }

    /**
     * Null, empty and whitespace-only values fail.
     */
    override fun isNotBlank(value: String?): Boolean {
        return value?.let {
            !it.isBlank()
        } ?: false
    }

    override fun isBeforeMinimumBirthDate(value: String?): Boolean {
        // Adding the day back makes the check inclusive, so a date equal to getMinimumBirthDate
        // passes.
        val maxDate = getMinimumBirthDate().plusDays(1)
        val dob = LocalDate.from(dateTimeUtil.parse(value ?: "", "MMM dd yyyy"))
        return dob.isBefore(maxDate)
    }

    private companion object {
        const val MIN_AGE = 18
    }
}
