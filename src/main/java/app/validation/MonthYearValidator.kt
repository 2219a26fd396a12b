/*
 * Checks dates against a window from today to five years and three months ahead, after a regex
 * filter from InputPatterns. Month-year values use MM/yyyy and compare whole months. Full dates
 * use dd/MM/yyyy and share isWithinRange, so expiry and issue dates follow the same rule.
 */
package app.validation

import datetime.DateTimeUtil
import patterns.InputPatterns
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class MonthYearValidator(
    private val dateTimeUtil: DateTimeUtil
) : ExpiryDateValidator {

    override fun isValidMonthYear(value: String?): Boolean {
        // A null value, or one that does not match monthYearRegex, returns false without parsing.
        if (value != null && InputPatterns.monthYearRegex.matches(value)) {

            val monthYear = YearMonth.parse(value, DateTimeFormatter.ofPattern("MM/yyyy"))

            val today = YearMonth.from(dateTimeUtil.now)
            val maxDateOfIssue = today.plusYears(5).plusMonths(3)

            // Adding one month makes both ends inclusive: the current month passes, and so does
            // the month five years and three months ahead.
            return today.isBefore(monthYear.plusMonths(1)) &&
                monthYear.isBefore(maxDateOfIssue.plusMonths(1))
        }
        return false
    }

    override fun isValidDateOfExpiry(value: String?): Boolean {
        return if (value != null && InputPatterns.dateRegex.matches(value)) {
            val dateOfExpiry = LocalDate.from(dateTimeUtil.parse(value, "dd/MM/yyyy"))

            isWithinRange(dateOfExpiry)
        } else {
            false
        }
    }

    override fun isValidDateOfIssue(value: String?): Boolean {
        return if (value != null && InputPatterns.dateRegex.matches(value)) {
            val dateOfIssue = LocalDate.from(dateTimeUtil.parse(value, "dd/MM/yyyy"))

            isWithinRange(dateOfIssue)
        } else {
            false
        }
    }

    private fun isWithinRange(date: LocalDate): Boolean {
        val today = LocalDate.from(dateTimeUtil.now)
        val maxDate = today.plusYears(5).plusMonths(3)

        // Inclusive on both ends: today passes, and so does today plus five years and three
        // months.
        return today.isBefore(date.plusDays(1)) && date.isBefore(maxDate.plusDays(1))
    }
}
