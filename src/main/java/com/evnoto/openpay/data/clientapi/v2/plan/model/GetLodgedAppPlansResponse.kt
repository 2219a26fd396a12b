/*
 * Response that may carry one lodged plan, alongside the status fields inherited from
 * GeneralResponse.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLodgedAppPlansResponse (
    val lodgedPlan: LodgedPlan?
) : GeneralResponse() {
    /**
     * Nested plan record. The JSON key isCreditCheckRequired maps to creditCheckRequired, and
     * retailerName is the only field that may be null.
     */
    @JsonClass(generateAdapter = true)
    data class LodgedPlan(
        val retailerAppPlanID: Long,
        @Json(name = "isCreditCheckRequired") val creditCheckRequired: Boolean,
        val purchasePrice: String,
        val retailerName: String?,
        val retailerID: Long,
        val retailerLocationID: Long,
        val retailerLocationOriginID: Long,
    )
}
