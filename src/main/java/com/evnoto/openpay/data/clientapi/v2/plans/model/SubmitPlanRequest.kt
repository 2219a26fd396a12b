/*
 * Holds the fields sent to submit a plan; Moshi reads and writes it through a generated adapter.
 */
package com.evnoto.openpay.data.clientapi.v2.plans.model

import com.squareup.moshi.JsonClass

/**
 * Only orderChannel has a default, so omitting it in JSON yields "App".
 */
@JsonClass(generateAdapter = true)
data class SubmitPlanRequest(
    val customerCardId: Long,
    val planPeriodId: Long,
    val customerVoucherId: Long?,
    val purchasePrice: Double,
    val deposit: Double,
    val fees: Double,
    val firstPaymentDate: String?,
    val autoPay: Boolean,
    val mobileUid: String?,
    val paymentIntentId: String?,
    val orderChannel: String = "App"
)
