package extensions

import android.content.Context
import android.content.Intent
import app.lodging.Payment
import app.payment2.PaymentStatus

/**
 * The screen of one payment: a refunded or cancelled one has its own; any other opens the payment's details, where it
 * can be paid ([paymentSection]: opened from the Payments tab or the home's upcoming payment).
 */
fun Context.buildPaymentIntent(payment: Payment, paymentSection: Boolean): Intent =
    Intent().setClassName(
        this,
        "com.evnoto.openpay.presentation.payments." + when (PaymentStatus.fromPayment(payment)) {
            PaymentStatus.REFUNDED -> "RefundedPaymentDetailsActivity"
            PaymentStatus.CANCELLED -> "CanceledPaymentDetailsActivity"
            else -> "PaymentDetailsActivity"
        }
    ).putExtra("payment", payment).putExtra("paymentSection", paymentSection)
