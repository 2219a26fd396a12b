/*
 * Checks a six-character ddMMyy date against a window ahead of today. It also matches licence
 * numbers against each state's driverLicensePattern from AustralianState.
 */
package app.validation

import app.payment2.AustralianState
import datetime.DateTimeUtil
import java.time.LocalDate
import java.util.regex.Pattern

class CardDateValidator(
    private val dateTimeUtil: DateTimeUtil
) : RegionalValidator {
    override fun isValidDate(value: String?): Boolean {
        // Values shorter than six characters fail before parsing; longer values go to the parser
        // unchanged.
        if (value == null || value.length < 6) return false

        val dateOfIssue = LocalDate.from(dateTimeUtil.parse(value, "ddMMyy"))

        val today = LocalDate.from(dateTimeUtil.now)
        val minDateOfIssue = LocalDate.from(dateTimeUtil.now)
        val maxDateOfIssue = minDateOfIssue.plusYears(10).plusDays(1)

        // Both bounds are exclusive: today itself fails, and the last date that passes is exactly
        // ten years after today.
        return dateOfIssue.isAfter(today) && dateOfIssue.isBefore(maxDateOfIssue)
    }

    /**
     * Each state check compiles its pattern on every call, and a null value is matched as an empty
     * string.
     */
    override fun isValidSa(value: String?): Boolean {
        val regex = Pattern.compile(
            AustralianState.SA.driverLicensePattern
        )
        return regex.matcher(value ?: "").matches()
    }

    override fun isValidQld(value: String?): Boolean {
        val regex = Pattern.compile(
            AustralianState.QLD.driverLicensePattern
        )
        return regex.matcher(value ?: "").matches()
    }

    override fun isValidWa(value: String?): Boolean {
        val regex = Pattern.compile(
            AustralianState.WA.driverLicensePattern
        )
        return regex.matcher(value ?: "").matches()
    }

    override fun isValidVic(value: String?): Boolean {
        val regex = Pattern.compile(
            AustralianState.VIC.driverLicensePattern
        )
        return regex.matcher(value ?: "").matches()
    }

    override fun isValidNsw(value: String?): Boolean {
        val regex = Pattern.compile(
            AustralianState.NSW.driverLicensePattern
        )
        return regex.matcher(value ?: "").matches()
    }
}
