/*
 * One payment in a plan: an amount, an optional fee breakdown with its total, and an optional
 * date.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentData(
    val amount: Double,
    val fees: List<FeeData>?,
    val totalFees: Double,
    val paymentDate: String?
)
