/*
 * Carries one required flag saying whether a credit check is needed.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditChecksResponse(
        val isCreditCheckRequired: Boolean,
)
