/*
 * Holds the parts of one address, each nullable, plus status fields inherited from GeneralResponse
 * that are set after construction.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
    val addressKey: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val suburb: String?,
    val state: String?,
    val postCode: String?,
    val country: String?,
) : GeneralResponse()
