package datetime

import java.util.Locale
import java.time.Clock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Dates shown and typed in the app: [format] and [parse] by pattern in English month names, and [now] from the
 * clock (one the tests can set).
 */
open class DateTimeUtil(private val clock: Clock = Clock.systemDefaultZone()) {

    val now: TemporalAccessor
        get() = LocalDateTime.now(clock)

    fun now(): TemporalAccessor = now

    fun format(date: TemporalAccessor, outputFormat: String): String =
        formatter(outputFormat).format(date)

    /** The fields [text] holds in [pattern]; throws DateTimeParseException when it doesn't match. */
    fun parse(text: String, pattern: String): TemporalAccessor =
        formatter(pattern).parse(text)

    private fun formatter(pattern: String): DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)
}
