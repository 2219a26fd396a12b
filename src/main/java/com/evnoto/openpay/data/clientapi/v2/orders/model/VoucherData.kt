/*
 * Holds one voucher as read from JSON: seven required fields and an optional percent-voucher
 * detail that may be null.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherData(
    val customerVoucherId: Long,
    val voucherCodeId: Long,
    val voucherId: Long,
    val voucherClaimCode: String,
    val totalDiscount: Double,
    val discountTypeId: Int,
    val isBestValue: Boolean,
    val percentVoucherDetail: PercentVoucherDetailData?
)
