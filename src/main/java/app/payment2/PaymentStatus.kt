package app.payment2

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.lodging.Payment
import com.evnoto.openpay.R

/**
 * State of one payment of a plan, from its planTransStatusID; an id the app does not know shows as UPCOMING.
 */
enum class PaymentStatus(val id: Int, @StringRes val displayName: Int?, @ColorRes val displayColor: Int) {
    UPCOMING(1, R.string.payment_status_upcoming, R.color.payment_status_upcoming),
    PAID(2, R.string.payment_status_paid, R.color.payment_status_paid),
    OVERDUE(3, R.string.payment_status_overdue, R.color.payment_status_overdue),
    CANCELLED(4, R.string.payment_status_cancelled, R.color.payment_status_cancelled),
    REFUNDED(5, R.string.payment_status_refunded, R.color.payment_status_refunded);

    companion object {
        @JvmStatic
        fun fromPayment(payment: Payment): PaymentStatus =
            values().find { it.id == payment.planTransStatusId } ?: UPCOMING
    }
}
