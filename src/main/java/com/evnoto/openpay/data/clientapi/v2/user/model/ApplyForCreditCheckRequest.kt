package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyForCreditCheckRequest(
    /**
     * Credit check type ID.
     */
    val creditCheckType: Int,
    /**
     * Usage type ID.
     */
    val usageType: Int?,
    /**
     * Net purchase price.
     */
    val netPurchasePrice: Double,
    /**
     * Retailer ID.
     */
    val retailerID: Long,
    /**
     * Retailer Location ID.
     */
    val retailerLocationID: Long,
    /**
     * Retailer Location Origin ID.
     */
    val retailerLocationOriginID: Long? = null
)
