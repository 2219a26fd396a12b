/*
 * Carries three optional bank response strings, each null when the JSON omits it or sends null.
 */
package com.evnoto.openpay.data.clientapi.v2.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class BankResponse(
        val bankResponseCode: String?,
        val bankClientSecret: String?,
        val paymentIntentId: String?,
)
