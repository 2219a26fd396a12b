/*
 * A percentage discount together with the largest dollar amount it may give.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PercentVoucherDetailData(
    val discountPercent: Double,
    val maximumDollarAmount: Double
)
