package datetime

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

class DateTimeUtilTest {

    private val util = DateTimeUtil(Clock.fixed(Instant.parse("2024-03-05T09:15:00Z"), ZoneOffset.UTC))

    @Test
    fun parsesTypedDatesAndFormatsForTheApi() {
        // card issue date as typed, card expiry, birth date from the backend
        assertEquals(LocalDate.of(2023, 12, 31), LocalDate.from(util.parse("311223", "ddMMyy")))
        assertEquals(YearMonth.of(2027, 8), YearMonth.from(util.parse("0827", "MMyy")))
        assertEquals(LocalDate.of(1990, 1, 2), LocalDate.from(util.parse("02/01/1990", "dd/MM/yyyy")))
        val dob = util.parse("1990-01-02T00:00:00", "yyyy-MM-dd'T'HH:mm:ss")
        assertEquals("1990-01-02", util.format(dob, "yyyy-MM-dd"))
        assertEquals("0827", util.format(YearMonth.of(2027, 8), "MMyy"))
        assertEquals(9, LocalDateTime.from(util.now()).hour)
        assertEquals(LocalDate.of(2024, 3, 5), LocalDate.from(util.now))
        try {
            util.parse("31/02", "dd/MM/yyyy"); throw AssertionError("parsed")
        } catch (expected: DateTimeParseException) {
        }
    }
}
