package app.dates

import app.lodging.Payment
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

    /** The date a payment is scheduled for (a plan's last one is its end date): its due date, paid or not. */
    @JvmStatic
    fun transactionDate(payment: Payment): Date? = dueDateOf(payment)
}
