/*
 * Carries the countryISO and address strings of an address search, both nullable.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesSearchRequest(
    val countryISO: String?,
    val address: String?,
)
