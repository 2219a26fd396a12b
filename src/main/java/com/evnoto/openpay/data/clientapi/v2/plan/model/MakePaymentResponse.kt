/*
 * Holds three optional strings from a payment response on top of the status fields inherited from
 * GeneralResponse.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakePaymentResponse(
    val bankClientSecret: String?,
    val paymentIntentId: String?,
    val bankResponseCode: String?
): GeneralResponse()
