/*
 * Request body for changing a customer's address. It holds the current address as nullable strings
 * with a verified flag, an optional list of previous addresses, and a required checkUniqueness
 * flag.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonClass

/**
 * Request for Update Customer Address
 */
@JsonClass(generateAdapter = true)
data class UpdateCustomerAddressRequest(
    val addressLine1: String?,
    val addressLine2: String?,
    val suburbOrCity: String?,
    val postcode: String?,
    val state: String?,
    val isVerified: Boolean,
    val previousAddresses: List<Address>?,
    val checkUniqueness: Boolean
) {

    /**
     * Holds the same address fields as the outer request, without previousAddresses or
     * checkUniqueness, so history entries cannot nest further.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        val addressLine1: String?,
        val addressLine2: String?,
        val suburbOrCity: String?,
        val postcode: String?,
        val state: String?,
        val isVerified: Boolean
    )
}
