package app.payment2

import app.recurrence.Interval
import com.evnoto.openpay.R
import java.util.Calendar

/**
 * How often a plan's instalments fall due: the first one no sooner than one interval from [Calendar] today (plus the
 * days asked), each later one [calculatePaymentDate] intervals after the first; [getNumbersOfMonth] is how many months
 * a plan of so many instalments lasts.
 */
enum class PaymentInterval(val id: Int, private val field: Int, private val amount: Int, private val monthsPerPayment: Double) {
    WEEKLY(1, Calendar.WEEK_OF_YEAR, 1, 0.25),
    FORTNIGHTLY(2, Calendar.WEEK_OF_YEAR, 2, 0.5),
    MONTHLY(3, Calendar.MONTH, 1, 1.0);

    val calculateFirstPaymentMinDate: (Int) -> Calendar = { days ->
        Calendar.getInstance().apply { add(field, amount); add(Calendar.DAY_OF_YEAR, days) }
    }

    val calculatePaymentDate: (Calendar, Int) -> Calendar = { first, index ->
        (first.clone() as Calendar).apply { add(field, amount * index) }
    }

    val getNumbersOfMonth: (Int) -> Double = { payments -> payments * monthsPerPayment }

    /** The interval's name on the older plan summary and plan type screens. */
    val displayName: Int
        get() = when (this) {
            WEEKLY -> R.string.payment_interval_weekly
            FORTNIGHTLY -> R.string.payment_interval_fortnightly
            MONTHLY -> R.string.payment_interval_monthly
        }

    companion object {
        /** The interval of a legacy plan period's intervalType (the same codes as [id]). */
        @JvmStatic
        fun fromApiCode(code: Int?): PaymentInterval =
            values().firstOrNull { it.id == code } ?: throw IllegalArgumentException("No payment interval $code")

        @JvmStatic
        fun fromPlanInterval(interval: Interval): PaymentInterval = when (interval) {
            is Interval.WeeklyInterval -> WEEKLY
            is Interval.FortnightlyInterval -> FORTNIGHTLY
            is Interval.MonthlyInterval -> MONTHLY
        }
    }
}
