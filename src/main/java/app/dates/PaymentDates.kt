package app.dates

import app.lodging.Payment
import app.payment2.PaymentStatus
import com.evnoto.openpay.presentation.utils.DateUtils
import java.util.Date

/** The dates of a payment: from its epoch (unix seconds) field when the server sends one, else from its text. */
object PaymentDates {
    @JvmStatic
    fun dueDateOf(payment: Payment): Date? =
        DateUtils.Formatter.fromUnixSeconds(payment.epochDueDate) ?: DateUtils.Formatter.parseDefaultDate(payment.dueDate)

    @JvmStatic
    fun paidDateOf(payment: Payment): Date? =
        DateUtils.Formatter.fromUnixSeconds(payment.epochPaidDate) ?: DateUtils.Formatter.parseDefaultDate(payment.paidDate)

    /** The date a payment is shown with: its paid date once paid, its due date before. */
    @JvmStatic
    fun transactionDate(payment: Payment): Date? =
        if (PaymentStatus.fromPayment(payment) == PaymentStatus.PAID) paidDateOf(payment) else dueDateOf(payment)
}
