/*
 * Carries the created plan's id and an optional bank response, which a generated adapter parses.
 */
package com.evnoto.openpay.data.clientapi.v2.plans.model

import com.evnoto.openpay.data.clientapi.v2.common.BankResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPlanResponse(
    val planId: Long,
    val bankResponse: BankResponse?
)
