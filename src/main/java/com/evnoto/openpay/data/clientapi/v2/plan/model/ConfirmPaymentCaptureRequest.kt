package com.evnoto.openpay.data.clientapi.v2.plan.model

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentCaptureRequest(
    val paymentIntentId: String,
    val payment: SolroNixData,
)
