/*
 * Holds two required Long ids and three nullable fields, nested under payment in
 * MakePaymentRequest.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolroNixData(
    val planID: Long,
    val retailerID: String?,
    val retailerLocationOriginID: Long?,
    val customerCardId: Long,
    val planTransID: String?
)
