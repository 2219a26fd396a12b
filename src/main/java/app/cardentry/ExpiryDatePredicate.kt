/*
 * Accepts an expiry written as MM/YY or as bare MMYY digits, and only while the card has not yet
 * expired. Input is first normalised to MM/YY, then matched against a month from 01 to 12 and a
 * two-digit year, and finally compared with the current time.
 */
package app.cardentry

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.regex.Pattern

object ExpiryDatePredicate : Function1<String?, Boolean> {

    override fun invoke(expiryDate: String?): Boolean {
        if (expiryDate == null) {
            return false
        } else {
            var date: String = expiryDate
            val length = expiryDate.length
            // Any text longer than two characters, except five characters that include a slash,
            // gets a slash after its first two characters, so MMYY becomes MM/YY.
            if ((length != 5 || !date.contains("/")) && length > 2) {
                date = "${date.substring(0, 2)}/${date.substring(2, length)}"
            }

            val pattern = "^(0[1-9]|1[0-2])/[0-9]{2}$"

            val p = Pattern.compile(pattern)
            val m = p.matcher(date)

            return if (!m.matches()) {
                false
            } else {
                // Calendar months are zero-based, hence the -1. The year is read as 20YY.
                val month = Integer.parseInt(date.split('/').get(0)) -1
                val year = Integer.parseInt("20${date.split('/').get(1)}")

                val expiryDate = GregorianCalendar(year, month, 1)
                // Moving to the month's last day keeps the card valid through that month, up to
                // 00:00 of its last day.
                expiryDate.set(Calendar.DAY_OF_MONTH, expiryDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                val currentDate = Calendar.getInstance()
                currentDate.before(expiryDate)
            }

        }
    }
}
