/*
 * Moshi-generated adapters parse a customer-address reply extending GeneralResponse into a
 * possibly null list of addresses, each decoded as a nested Address.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

/** Response for Get Customer Address API Call */
@JsonClass(generateAdapter = true)
data class GetCustomerAddressResponse(
    val addresses: List<Address>?
)  : GeneralResponse() {

    /**
     * Only addressLine2 and state may be null; the generated adapter rejects JSON where any other
     * field is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        val addressLine1: String,
        val addressLine2: String?,
        val suburbOrCity: String,
        val postcode: String,
        val state: String?,
        val isVerified: Boolean,
        val addressType: Long
    )
}
