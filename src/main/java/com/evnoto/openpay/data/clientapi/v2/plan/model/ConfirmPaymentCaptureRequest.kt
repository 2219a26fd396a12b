/*
 * Request body that pairs a payment intent id with its required payment data.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentCaptureRequest(
    val paymentIntentId: String,
    val payment: SolroNixData,
)
