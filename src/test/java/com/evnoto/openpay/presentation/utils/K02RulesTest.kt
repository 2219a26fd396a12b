package com.evnoto.openpay.presentation.utils

import android.text.SpannableStringBuilder
import app.crash.ExceptionHandler
import app.crash.ExceptionHandlerRegistry
import app.text.spans.ControlCharFilter
import app.text.spans.DigitGroupWatcher
import app.text.spans.LabelSpan
import com.evnoto.openpay.foundation.remotelogging.DateTimeParseFailureEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class K02RulesTest {

    private val f = DateUtils.Formatter

    @Test
    fun backendDatesParseWithDateOnlyFallbackAndReportFailures() {
        val reported = mutableListOf<Throwable>()
        val handler = object : ExceptionHandler {
            override fun handleException(exception: Throwable) { reported += exception }
        }
        ExceptionHandlerRegistry.handlers += handler
        try {
            assertEquals("05/03/2024 14:30", f.formatDateString("2024-03-05T14:30:00", "dd/MM/yyyy HH:mm"))
            assertEquals("05/03/2024", f.formatDateString("2024-03-05", "dd/MM/yyyy"))
            assertTrue(reported.isEmpty())
            // only the default pattern falls back; a bad value gives null and is reported
            assertNull(f.parseDate("2024-03-05", "dd/MM/yyyy HH:mm"))
            assertNull(f.parseDefaultDate("not a date"))
            assertNull(f.parseDefaultDate(null))
            assertEquals(2, reported.count { it is DateTimeParseFailureEvent })
        } finally {
            ExceptionHandlerRegistry.handlers -= handler
        }
    }

    @Test
    fun ordinalsAndDayComparisons() {
        fun ordinal(day: Int) = f.formatWithOrdinal(f.parseDefaultDate("2024-03-%02d".format(day)), "d'%s'", Locale.UK)
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31).map(::ordinal))
        assertEquals("", f.formatWithOrdinal(null, "d'%s'", Locale.UK))

        val morning = f.parseDefaultDate("2024-03-05T08:00:00")!!
        val evening = f.parseDefaultDate("2024-03-05T20:00:00")!!
        val nextDay = f.parseDefaultDate("2024-03-06T01:00:00")!!
        assertTrue(f.isSameDay(morning, evening))
        assertFalse(f.isBeforeDay(morning, evening))
        assertTrue(f.isBeforeDay(evening, nextDay))
        assertEquals(1_700_000_000_000L, f.fromUnixSeconds(1_700_000_000L)!!.time)
    }

    @Test
    fun cardNumberInputGroupsDigitsAndDropsControlChars() {
        val text = SpannableStringBuilder("1234567890123456")
        DigitGroupWatcher(4, " ").afterTextChanged(text)
        val starts = text.getSpans(0, text.length, LabelSpan::class.java).map { text.getSpanStart(it) }.sorted()
        assertEquals(listOf(4, 8, 12), starts)

        assertEquals("1234", ControlCharFilter.filter("12\n3\t4", 0, 6, null, 0, 0).toString())
    }
}
