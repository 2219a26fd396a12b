/*
 * Capture response that carries two optional strings on top of the status fields inherited from
 * GeneralResponse.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentCaptureResponse(
    val planTransID: String?,
    val bankResponseCode: String?,
) : GeneralResponse()
