/*
 * Parses, formats and compares dates through the Formatter object, whose SimpleDateFormat
 * instances are cached by pattern and built with BuildConfig.LOCALE. Parsing goes through
 * parseDate, which logs and reports any failure and returns null. Callers such as parseDefaultDate
 * and formatDateString therefore pass null through for missing or unreadable input.
 */
package com.evnoto.openpay.presentation.utils

import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.foundation.remotelogging.DateTimeParseFailureEvent
import extensions.formatDate
import app.crash.ExceptionHandlerRegistry
import logging.Logger2 as Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Keeps one formatter per pattern string for the life of the process, and entries are never
     * removed.
     */
    private val formatCache = hashMapOf<String, SimpleDateFormat>()

    @JvmField
    val formatter = Formatter

    object Formatter {
        fun getFormat(pattern: String): SimpleDateFormat {
            return formatCache.getOrPut(pattern) { SimpleDateFormat(pattern, BuildConfig.LOCALE) }
        }

        fun parseDate(date: String, patternFrom: String): Date? {
            val result = runCatching {
                getFormat(patternFrom).parse(date)
            }.recoverCatching { error ->
                // Only the default pattern falls back to a date-only format
                if (patternFrom != DEFAULT_PATTERN) throw error
                // A value holding only year, month and day parses here as midnight of that day in
                // the formatter's time zone.
                getFormat("yyyy-MM-dd").parse(date)
            }
            // Only the last error is reported: a default-pattern string that fails both formats is
            // logged with the date-only format's exception.
            result.exceptionOrNull()?.let { error ->
                Logger.e("Cannot parse $date with $patternFrom", error)
                ExceptionHandlerRegistry.dispatch(DateTimeParseFailureEvent(date, error))
            }
            return result.getOrNull()
        }

        fun parseDefaultDate(date: String?): Date? = date?.let {
            parseDate(it, DEFAULT_PATTERN)
        }

        /**
         * A null input, a parse failure or a null result from formatDate all give null, and the
         * input must use the default pattern or the date-only form.
         */
        fun formatDateString(inputDate: String?, targetFormat: String?): String? {
            val parsed: Date? = inputDate?.let {
                parseDate(it, DEFAULT_PATTERN)
            }

            return parsed?.let { formatDate(targetFormat, it) }
        }

        fun formatWithOrdinal(date: Date?, format: String, locale: Locale): String {
            if (date == null) return ""
            val calendar = Calendar.getInstance().apply { time = date }
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Days 11 to 18 take "th", so 12 gives "th" and not "nd", while 22 gives "nd" and 31
            // gives "st".
            val suffix = if (day > 10 && day < 19) "th"
            else when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
            // The suffix is put into the template first, and the result is then used as a date
            // pattern. The template must therefore quote the slot, as in "d'%s' MMM", because
            // letters such as s and d are pattern letters. Each distinct result is also cached.
            return getFormat(String.format(locale, format, suffix)).format(date)
        }

        fun formatMonthDayYear(date: Date?): String {
            if (date == null) return ""
            return getFormat("MMM dd yyyy").format(date)
        }

        /**
         * Compares calendar year and day of year in the default time zone, so any two times on the
         * same calendar day match.
         */
        fun isSameDay(date1: Date, date2: Date): Boolean {
            val cal1 = Calendar.getInstance().apply { time = date1 }
            val cal2 = Calendar.getInstance().apply { time = date2 }
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }

        /**
         * Truncates both dates to midnight in the default time zone, so only the day counts, and
         * two inputs on the same day return false.
         */
        fun isBeforeDay(date1: Date, date2: Date): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            cal1[Calendar.HOUR_OF_DAY] = 0
            cal1[Calendar.MINUTE] = 0
            cal1[Calendar.SECOND] = 0
            cal1[Calendar.MILLISECOND] = 0

            val cal2 = Calendar.getInstance()
            cal2.time = date2
            cal2[Calendar.HOUR_OF_DAY] = 0
            cal2[Calendar.MINUTE] = 0
            cal2[Calendar.SECOND] = 0
            cal2[Calendar.MILLISECOND] = 0

            return cal1.before(cal2)
        }

        /**
         * Seconds become milliseconds, so 1 gives Date(1000).
         */
        fun fromUnixSeconds(seconds: Long?): Date? = seconds?.let {
            Date(it * 1000L)
        }
    }
}
