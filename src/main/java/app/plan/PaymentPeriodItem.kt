/*
 * Holds one payment-plan instalment for display, plus a nested record pairing its date with fee
 * and type.
 */
package app.plan

import java.util.Date

data class PaymentPeriodItem(
    val number: Int,
    val price: Double,
    val date: String,
    val isDueToday: Boolean,
    val fee: Double,
    val typeName: Int,
) {
    data class PaymentPeriodDetails(
        val paymentDate: Date,
        val fee: Double,
        val typeName: Int,
    )
}
