/*
 * One selectable payment plan: a required deposit, an optional instalment list, an id, totals, a
 * popularity flag, and an optional interval type and APR.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanOptionData(
    val intervalType: String?,
    val isMostPopular: Boolean,
    val deposit: PaymentData,
    val payments: List<PaymentData>?,
    val planOptionId: Long,
    val totalAmount: Double,
    val totalFees: Double,
    val apr: Double?
)
