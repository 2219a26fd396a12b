/*
 * Card and billing-address fields sent to create a customer card; only cardTypeID and isDefault
 * are non-null, and all others may be null.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCustomerCardRequest(
    val nameOnCard: String?,
    val creditCardNumber: String?,
    val expiryDate: String?,
    val cvv: String?,
    val cardTypeID: Int,
    val isDefault: Boolean,
    val address1: String?,
    val address2: String?,
    val addressSuburb: String?,
    val addressState: String?,
    val addressPCode: String?
)
