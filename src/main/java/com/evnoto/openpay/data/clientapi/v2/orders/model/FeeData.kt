/*
 * Holds one fee: an optional type label and a required amount.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeeData(
    val feeType: String?,
    val value: Double
)
