/*
 * Parcelable recurrence intervals: weekly and fortnightly hold a day count, monthly a month count.
 */
package app.recurrence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Interval : Parcelable {

    @Parcelize
    data class WeeklyInterval(
        val intervalDays: Int
    ) : Interval()

    @Parcelize
    data class FortnightlyInterval(
        val intervalDays: Int
    ) : Interval()

    @Parcelize
    data class MonthlyInterval(
        val intervalMonths: Int
    ) : Interval()

}
