package app.validation

import app.config2.Region
import app.config2.RegionAuthority
import datetime.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.PhoneNumberValidator
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

class ValidatorsTest {
    // "Today" is 15 Jun 2024 for every date rule.
    private val dates = DateTimeUtil(Clock.fixed(Instant.parse("2024-06-15T10:00:00Z"), ZoneOffset.UTC))

    @Test
    fun textRules() {
        val v = DefaultTextValidator
        assertEquals(listOf(true, false, false, false), listOf("Abcde1", "abcde1", "ABCDE1", "Ab1").map(v::isStrongPassword))
        assertEquals(listOf(true, true, false, false, false), listOf("Mary-Jane", "De La Cruz", "J0hn", "O'Neil", "").map(v::isValidName))
        assertEquals(listOf(false, false, true), listOf(null, "  ", "a").map(v::isNotBlank))
    }

    @Test
    fun ssnAndCodeRules() {
        val ssn = SsnFormatValidator
        assertEquals(listOf(true, false, false, false, false, true, false),
            listOf("123456789", "000456789", "666456789", "123006789", "12345678", "912997890", null).map(ssn::isValid))
    }

    @Test
    fun birthDateNeedsEighteenYears() {
        val v = BirthDateValidator(dates, regionOf(Region.AU))
        assertEquals(listOf(true, true, false), listOf("Jun 14 2006", "Jan 01 1990", "Jun 15 2006").map(v::isBeforeMinimumBirthDate))
    }

    @Test
    fun expiryAndIssueDates() {
        val v = MonthYearValidator(dates)
        // month/year: this month up to 5 years 3 months ahead; shape MM/yyyy
        assertEquals(listOf(true, true, false, false, false, false),
            listOf("06/2024", "09/2029", "05/2024", "10/2029", "6/2024", null).map(v::isValidMonthYear))
        assertEquals(listOf(true, false, false), listOf("15/06/2024", "14/06/2024", "2024-06-15").map(v::isValidDateOfExpiry))
        val card = CardDateValidator(dates)
        assertEquals(listOf(true, false, false, false), listOf("160624", "150624", "160634", "1606").map(card::isValidDate))
        assertEquals(listOf(true, false), listOf("1234567", "123456").map(card::isValidWa))
        assertEquals(listOf(true, false), listOf("AB12CD", "AB12C").map(card::isValidSa))
    }

    @Test
    fun phoneNumbersByRegion() {
        assertEquals(listOf(true, false, false, false),
            listOf("412345678", "0412345678", "212345678", null).map(PhoneNumberValidator(regionOf(Region.AU))::number))
        assertEquals(listOf(true, false), listOf("7123456789", "612345678").map(PhoneNumberValidator(regionOf(Region.UK))::number))
        assertEquals(listOf(true, false), listOf("2125550123", "1125550123").map(PhoneNumberValidator(regionOf(Region.US))::number))
    }

    private fun regionOf(region: Region) = object : RegionAuthority {
        override fun getRegion() = region
        override fun register() {}
        override fun unregister() {}
    }
}
