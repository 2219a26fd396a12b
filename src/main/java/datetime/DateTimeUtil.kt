package datetime

import java.time.Clock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/** Reads and writes dates in the app's patterns ("MMM dd yyyy", "dd/MM/yyyy", ...) and tells the time now. */
open class DateTimeUtil(private val clock: Clock = Clock.systemDefaultZone()) {

    val now: TemporalAccessor
        get() = now()

    fun now(): TemporalAccessor = LocalDateTime.now(clock)

    fun parse(value: String, pattern: String): TemporalAccessor =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).parse(value)

    fun format(value: TemporalAccessor, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(value)
}
